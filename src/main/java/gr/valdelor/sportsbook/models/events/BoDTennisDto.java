/*
 * A BetOfDayDto whose live data is a LiveDataTennisDto held in ld, and getLiveData returns it with
 * that narrower type. initModelMap extends the base model map with this class's entries, then
 * initialises nested model DTOs.
 */
package gr.valdelor.sportsbook.models.events;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import gr.valdelor.sportsbook.models.BetOfDayDto;

import java.util.ArrayList;
import java.util.Map;

public class BoDTennisDto extends BetOfDayDto {
    LiveDataTennisDto ld;

    @Override
    public void initModelMap() {
        // Builds the base map first; AppUtils.addEntries then adds this class's entries to it.
        super.initModelMap();

        try {
            AppUtils.addEntries(mModelMap, this);

            // Every entry is visited, base ones included; only direct BaseModelDto values and
            // BaseModelDto elements of ArrayList values are initialised, and errors are only
            // logged.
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
    
    public void setLiveData(LiveDataTennisDto data) {
        this.ld = data;
    }

    @Override
    public LiveDataTennisDto getLiveData() {
        return this.ld;
    }
}
