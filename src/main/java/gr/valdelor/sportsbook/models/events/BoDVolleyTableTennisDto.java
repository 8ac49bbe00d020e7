/*
 * A BetOfDayDto whose live data is a LiveDataVolleyTableTennisDto stored in ld, and getLiveData
 * returns it with that narrower type. initModelMap adds this class's entries to the base model map
 * and then initialises nested model DTOs.
 */
package gr.valdelor.sportsbook.models.events;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import gr.valdelor.sportsbook.models.BetOfDayDto;

import java.util.ArrayList;
import java.util.Map;

public class BoDVolleyTableTennisDto extends BetOfDayDto {
    LiveDataVolleyTableTennisDto ld;

    @Override
    public void initModelMap() {
        // Called first so the base fills mModelMap before AppUtils.addEntries adds this class's
        // entries.
        super.initModelMap();

        try {
            AppUtils.addEntries(mModelMap, this);

            // All entries are walked, including base ones; BaseModelDto elements of ArrayList
            // values are initialised as well, and any exception is logged and swallowed.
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

    public void setLiveData(LiveDataVolleyTableTennisDto data) {
        this.ld = data;
    }

    @Override
    public LiveDataVolleyTableTennisDto getLiveData() {
        return this.ld;
    }
}
