/*
 * Two strings exposed as a home/away description and a minutes-list string, plus the shared
 * initModelMap that converts the object with AppUtils.toModelMap and asks nested models to do the
 * same.
 */
package gr.valdelor.sportsbook.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ScorersDto extends BaseModelDto {

    /**
     * gd is read by getMinutesListString and ha by getHomeAwayDescription; both stay null until
     * set.
     */
    String gd;
    String ha;
    
    @Override
    public void initModelMap() {
        if (mModelMap == null) {
            mModelMap = new HashMap<>();
        }
        try {
            // The map from toModelMap overwrites mModelMap outright; nothing from an earlier call
            // is merged.
            mModelMap = AppUtils.toModelMap(ScorersDto.this);
            for (Map.Entry<String, Object> entry : mModelMap.entrySet()) {
                if (entry.getValue() != null && entry.getValue() instanceof BaseModelDto) {
                    ((BaseModelDto) entry.getValue()).initModelMap();
                } else if (entry.getValue() instanceof ArrayList && entry.getValue() != null) {
                    for (Object item : (ArrayList)entry.getValue()) {
                        if (item instanceof BaseModelDto) {
                            ((BaseModelDto) item).initModelMap();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Failures are logged, not rethrown, so after an exception mModelMap is either the
            // empty map from the null check or the map from an earlier call.
            AppUtils.logError(e);
        }
    }

    public String getHomeAwayDescription() {
        return ha;
    }

    public String getMinutesListString() {
        return gd;
    }

    public void setHomeAwayDescription(String homeAwayDescription) {
        this.ha = homeAwayDescription;
    }

    public void setMinutesListString(String minutesListString) {
        this.gd = minutesListString;
    }
}
