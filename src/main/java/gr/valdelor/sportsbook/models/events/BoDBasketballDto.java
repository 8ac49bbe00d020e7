/*
 * A BetOfDayDto carrying LiveDataBasketballDto live data in ld, and getLiveData narrows the base
 * return type to it. initModelMap builds on the base map, adds this class's entries and
 * initialises nested model DTOs.
 */
package gr.valdelor.sportsbook.models.events;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import gr.valdelor.sportsbook.models.BetOfDayDto;

import java.util.ArrayList;
import java.util.Map;

public class BoDBasketballDto extends BetOfDayDto {
    LiveDataBasketballDto ld;

    @Override
    public void initModelMap() {
        // The base call comes first so mModelMap already holds the base entries when
        // AppUtils.addEntries adds this class's own.
        super.initModelMap();

        try {
            AppUtils.addEntries(mModelMap, this);

            // Every entry is visited, base ones too; BaseModelDto values and BaseModelDto elements
            // of ArrayList values build their own maps.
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

    public void setLiveData(LiveDataBasketballDto data) {
        this.ld = data;
    }

    @Override
    public LiveDataBasketballDto getLiveData() {
        return this.ld;
    }
}
