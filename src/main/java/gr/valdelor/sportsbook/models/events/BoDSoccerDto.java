/*
 * A BetOfDayDto whose live data is a LiveDataSoccerDto kept in ld, and getLiveData returns it with
 * that narrower type. initModelMap adds this class's entries to the base model map and then
 * initialises nested model DTOs.
 */
package gr.valdelor.sportsbook.models.events;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import gr.valdelor.sportsbook.models.BetOfDayDto;

import java.util.ArrayList;
import java.util.Map;

public class BoDSoccerDto extends BetOfDayDto {
    LiveDataSoccerDto ld;

    @Override
    public void initModelMap() {
        // Must come before AppUtils.addEntries so this class's entries are added to the map the
        // base has built.
        super.initModelMap();

        try {
            AppUtils.addEntries(mModelMap, this);

            // Covers every entry, not only ld; a thrown exception is logged and swallowed, so the
            // map may be partly initialised.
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

    public void setLiveData(LiveDataSoccerDto data) {
        this.ld = data;
    }

    @Override
    public LiveDataSoccerDto getLiveData() {
        return this.ld;
    }
}
