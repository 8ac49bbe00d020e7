/*
 * A BetOfDayDto whose live data is a LiveDataBaseballDto held in ld, and getLiveData returns it
 * with that narrower type. initModelMap extends the base model map with this class's entries and
 * then initialises the nested model DTOs.
 */
package gr.valdelor.sportsbook.models.events;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import gr.valdelor.sportsbook.models.BetOfDayDto;

import java.util.ArrayList;
import java.util.Map;

public class BoDBaseballDto extends BetOfDayDto {
    LiveDataBaseballDto ld;

    @Override
    public void initModelMap() {
        // Runs first so the base builds mModelMap; AppUtils.addEntries then adds this class's
        // entries to that same map.
        super.initModelMap();

        try {
            AppUtils.addEntries(mModelMap, this);

            // Visits every entry, base ones included, not just ld; any exception is logged and
            // swallowed, which can leave the map partly built.
            for (Map.Entry<String, Object> entry : mModelMap.entrySet()) {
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

    public void setLiveData(LiveDataBaseballDto data) {
        this.ld = data;
    }

    @Override
    public LiveDataBaseballDto getLiveData() {
        return this.ld;
    }
}
