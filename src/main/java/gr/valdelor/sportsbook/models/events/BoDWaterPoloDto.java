/*
 * Water polo bet-of-the-day model: it holds its live data and builds a model map that also
 * initializes the models nested inside it.
 */
package gr.valdelor.sportsbook.models.events;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import gr.valdelor.sportsbook.models.BetOfDayDto;

import java.util.ArrayList;
import java.util.Map;

public class BoDWaterPoloDto extends BetOfDayDto {

    LiveDataWaterPoloDto ld;

    /**
     * The parent setup runs first, then AppUtils.fillModelMap works on the same map, then each
     * BaseModelDto value and each BaseModelDto inside an ArrayList value gets its own
     * initModelMap. Exceptions are only logged, so entries after a failure stay uninitialized.
     */
    @Override
    public void initModelMap() {
        super.initModelMap();

        try {
            AppUtils.fillModelMap(mModelMap, this);

            for (Map.Entry<String, Object> entry : mModelMap.entrySet()) {
                if (entry.getValue() != null && entry.getValue() instanceof BaseModelDto) {
                    ((BaseModelDto) entry.getValue()).initModelMap();
                } else if (entry.getValue() instanceof ArrayList) {
                    if (entry.getValue() != null) {
                        ArrayList<?> arr = (ArrayList<?>) entry.getValue();

                        for (Object o : arr) {
                            if (o instanceof BaseModelDto) {
                                ((BaseModelDto) o).initModelMap();
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public void setLiveData(LiveDataWaterPoloDto liveData) {
        this.ld = liveData;
    }

    /**
     * Narrows the inherited return type to the water polo live data.
     */
    @Override
    public LiveDataWaterPoloDto getLiveData() {
        return ld;
    }
}
