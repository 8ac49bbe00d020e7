/*
 * Carries a minimum and a maximum amount as floats, exposed as getMinAmount and getMaxAmount, and
 * builds its mModelMap through initModelMap. Both bounds read 0 until set, and the setters store
 * whatever value they are given.
 */
package gr.valdelor.sportsbook.models.betslip;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BetslipLimitsDto extends BaseModelDto {
    float                   max;
    float                   min;
    
  
    @Override
    public void initModelMap() {
        if (mModelMap == null) {
            mModelMap = new HashMap<>();
        }

        try {
            // Replaces the placeholder map with the result of AppUtils.toMap(this); if that
            // throws, the catch logs the error and the empty map remains.
            mModelMap = AppUtils.toMap(this);

            for (Map.Entry<String, Object> entry : mModelMap.entrySet()) {
                // Null values fail both tests and are skipped; nested BaseModelDto values, and
                // BaseModelDto elements of ArrayList values, build their own maps.
                if (entry.getValue() != null && entry.getValue() instanceof BaseModelDto) {
                    ((BaseModelDto)entry.getValue()).initModelMap();
                }
                else if (entry.getValue() instanceof ArrayList && entry.getValue() != null){
                    for (Object obj : (ArrayList)entry.getValue()) {
                        if (obj instanceof BaseModelDto) {
                            ((BaseModelDto)obj).initModelMap();
                        }
                    }
                }
            }
        } catch (Exception ex) { AppUtils.logError(ex); }        
    }

    public float getMaxAmount() {
        return max;
    }

    public float getMinAmount() {
        return min;
    }
    public void setMaxAmount(float value) {
        max = value;
    }

    public void setMinAmount(float value) {
        min = value;
    }
}
