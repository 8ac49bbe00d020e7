/*
 * A BetOfDayDto whose live data is a LiveDataGenericDto held in ld. initModelMap layers this
 * class's entries over the base model map and then initialises nested model DTOs.
 */
package gr.valdelor.sportsbook.models.events;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import gr.valdelor.sportsbook.models.BetOfDayDto;
import gr.valdelor.sportsbook.models.LiveEventDataDto;

import java.util.ArrayList;
import java.util.Map;

public class BoDGenericDto extends BetOfDayDto {
    LiveDataGenericDto ld;

    /**
     * Declared with the wider LiveEventDataDto return type, although only a LiveDataGenericDto can
     * be stored through setLiveData.
     */
    @Override
    public LiveEventDataDto getLiveData() {
        return this.ld;
    }

    @Override
    public void initModelMap() {
        // Called first so the base fills mModelMap before AppUtils.addEntries adds this class's
        // entries.
        super.initModelMap();

        try {
            AppUtils.addEntries(mModelMap, this);

            // Every entry is visited, base ones included; BaseModelDto values and BaseModelDto
            // elements of ArrayList values build their own maps, and failures are only logged.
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

    public void setLiveData(LiveDataGenericDto data) {
        this.ld = data;
    }
}
