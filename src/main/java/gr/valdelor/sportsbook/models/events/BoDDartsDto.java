/*
 * A BetOfDayDto whose live data is a LiveDataDartsDto kept in ld, and getLiveData returns it under
 * that narrower type. initModelMap adds this class's entries to the base model map, then
 * initialises nested model DTOs.
 */
package gr.valdelor.sportsbook.models.events;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import gr.valdelor.sportsbook.models.BetOfDayDto;

import java.util.ArrayList;
import java.util.Map;

public class BoDDartsDto extends BetOfDayDto {
    LiveDataDartsDto ld;

    @Override
    public void initModelMap() {
        // Must precede AppUtils.addEntries so this class's entries land in the map the base has
        // built.
        super.initModelMap();

        try {
            AppUtils.addEntries(mModelMap, this);

            // Covers all entries, not only ld; a thrown exception is only logged, so the map may
            // end up partly initialised.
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

    public void setLiveData(LiveDataDartsDto data) {
        this.ld = data;
    }

    @Override
    public LiveDataDartsDto getLiveData() {
        return this.ld;
    }
}
