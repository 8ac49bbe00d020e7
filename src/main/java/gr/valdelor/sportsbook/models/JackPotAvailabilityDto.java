/*
 * Holds a single flag, read by isJackpotEnalbled and written by setJackpotEnalbled, and builds a
 * model map for the object.
 */
package gr.valdelor.sportsbook.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class JackPotAvailabilityDto extends BaseModelDto {
    /**
     * A primitive boolean, so an instance that was never set reports false from isJackpotEnalbled.
     */
    boolean je;

    @Override
    public void initModelMap() {
        if (mModelMap == null)
            mModelMap = new HashMap<String, Object>();
        try {
            // The only field is a boolean, so the loop that follows has no model or ArrayList
            // among this class's fields to go into.
            mModelMap = AppUtils.toModelMap(this);
            Iterator<Map.Entry<String, Object>> mapIter = mModelMap.entrySet().iterator();
            while (mapIter.hasNext()) {
                Map.Entry<String, Object> kvPair = mapIter.next();
                if ((kvPair.getValue() != null) && (kvPair.getValue() instanceof BaseModelDto)) {
                    ((BaseModelDto) kvPair.getValue()).initModelMap();
                } else if ((kvPair.getValue() instanceof ArrayList<?>) && (kvPair.getValue() != null)) {
                    ArrayList<?> objArray = (ArrayList<?>) kvPair.getValue();
                    for (Object obj : objArray) {
                        if ((obj instanceof BaseModelDto))
                            ((BaseModelDto) obj).initModelMap();
                    }
                }
            }

        } catch (Exception ex) {
            // The exception is logged and dropped; a failed map build leaves the flag itself
            // unchanged.
            AppUtils.logError(ex);
        }
    }

    public boolean isJackpotEnalbled() {
        return je;
    }

    public void setJackpotEnalbled(boolean jackpotEnabled) {
        this.je = jackpotEnabled;
    }
}
