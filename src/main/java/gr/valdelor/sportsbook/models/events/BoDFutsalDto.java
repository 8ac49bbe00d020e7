/*
 * A BetOfDayDto whose live data is a LiveDataFutsalDto stored in ld, and getLiveData returns it
 * with that narrower type. initModelMap adds this class's entries to the base model map, then
 * initialises nested model DTOs.
 */
package gr.valdelor.sportsbook.models.events;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import gr.valdelor.sportsbook.models.BetOfDayDto;

import java.util.ArrayList;
import java.util.Map;

public class BoDFutsalDto extends BetOfDayDto {
    LiveDataFutsalDto ld;

    @Override
    public void initModelMap() {
        // Builds the base map first; AppUtils.addEntries then adds this class's entries to it.
        super.initModelMap();

        try {
            AppUtils.addEntries(mModelMap, this);

            // Walks every entry, including base ones; only direct BaseModelDto values and
            // BaseModelDto elements of ArrayList values are initialised, and exceptions are
            // logged, not rethrown.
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

    public void setLiveData(LiveDataFutsalDto data) {
        this.ld = data;
    }

    @Override
    public LiveDataFutsalDto getLiveData() {
        return this.ld;
    }
}
