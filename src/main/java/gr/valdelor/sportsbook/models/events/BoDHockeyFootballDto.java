/*
 * A BetOfDayDto whose live data is a LiveDataHockeyFootballDto kept in ld, and getLiveData returns
 * it with that narrower type. initModelMap extends the base model map with this class's entries
 * and initialises nested model DTOs.
 */
package gr.valdelor.sportsbook.models.events;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import gr.valdelor.sportsbook.models.BetOfDayDto;

import java.util.ArrayList;
import java.util.Map;

public class BoDHockeyFootballDto extends BetOfDayDto {
    LiveDataHockeyFootballDto ld;

    @Override
    public void initModelMap() {
        // The base must build mModelMap before AppUtils.addEntries adds this class's entries to
        // it.
        super.initModelMap();

        try {
            AppUtils.addEntries(mModelMap, this);

            // All entries are walked, not only ld; BaseModelDto elements inside ArrayList values
            // are initialised too, and any exception is logged and swallowed.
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

    public void setLiveData(LiveDataHockeyFootballDto data) {
        this.ld = data;
    }

    @Override
    public LiveDataHockeyFootballDto getLiveData() {
        return this.ld;
    }
}
