/*
 * Wraps one string exposed through getScorecastOdds and setScorecastOdds, and builds its model map
 * with the shared initModelMap walk.
 */
package gr.valdelor.sportsbook.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ScorecastOddsDto extends BaseModelDto {
    /**
     * Kept as a String rather than a number, so any arithmetic on the odds needs parsing by the
     * caller.
     */
    String so;

    @Override
    public void initModelMap() {
        // Pre-creating the map keeps mModelMap non-null if toModelMap throws, since the catch only
        // logs.
        if (mModelMap == null) {
            mModelMap = new HashMap<>();
        }
        try {
            mModelMap = AppUtils.toModelMap(ScorecastOddsDto.this);
            for (Map.Entry<String, Object> entry : mModelMap.entrySet()) {
                // so is a String, so this walk finds no nested model to initialise.
                if (entry.getValue() != null && entry.getValue() instanceof BaseModelDto) {
                    ((BaseModelDto) entry.getValue()).initModelMap();
                } else if (entry.getValue() instanceof ArrayList && entry.getValue() != null) {
                    for (Object item : (ArrayList)entry.getValue()) {
                        if (item instanceof BaseModelDto) {
                            ((BaseModelDto) item).initModelMap();
                        }
                    }
                }
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    public String getScorecastOdds() {
        return so;
    }

    public void setScorecastOdds(String scorecastOdds) {
        this.so = scorecastOdds;
    }
}
