/*
 * A BetOfDayDto whose live data is a LiveDataMotoGpDto held in ld, and getLiveData returns it with
 * that narrower type. initModelMap adds this class's entries to the base model map, then
 * initialises nested model DTOs.
 */
package gr.valdelor.sportsbook.models.events;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import gr.valdelor.sportsbook.models.BetOfDayDto;

import java.util.ArrayList;
import java.util.Map;

public class BoDMotoGpDto extends BetOfDayDto {
    LiveDataMotoGpDto ld;

    @Override
    public void initModelMap() {
        // Runs before AppUtils.addEntries so this class's entries join the map the base has built.
        super.initModelMap();

        try {
            AppUtils.addEntries(mModelMap, this);

            // Visits every entry, base ones too; an exception is only logged, which can leave
            // later entries uninitialised.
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

    public void setLiveData(LiveDataMotoGpDto data) {
        this.ld = data;
    }

    @Override
    public LiveDataMotoGpDto getLiveData() {
        return this.ld;
    }
}
