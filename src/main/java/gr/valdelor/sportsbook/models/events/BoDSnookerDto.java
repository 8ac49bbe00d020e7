/*
 * A BetOfDayDto whose live data is a LiveDataSnookerDto stored in ld, and getLiveData returns it
 * with that narrower type. initModelMap layers this class's entries over the base model map, then
 * initialises nested model DTOs.
 */
package gr.valdelor.sportsbook.models.events;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import gr.valdelor.sportsbook.models.BetOfDayDto;

import java.util.ArrayList;
import java.util.Map;

public class BoDSnookerDto extends BetOfDayDto {
    LiveDataSnookerDto ld;

    @Override
    public void initModelMap() {
        // The base map comes first; AppUtils.addEntries then adds this class's entries to it.
        super.initModelMap();

        try {
            AppUtils.addEntries(mModelMap, this);

            // Walks all entries, including base ones; BaseModelDto values and BaseModelDto
            // elements of ArrayList values build their maps, and errors are logged only.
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
    
    public void setLiveData(LiveDataSnookerDto data) {
        this.ld = data;
    }

    @Override
    public LiveDataSnookerDto getLiveData() {
        return this.ld;
    }
}
