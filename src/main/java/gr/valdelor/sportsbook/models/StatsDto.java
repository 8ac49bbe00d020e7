/*
 * Wraps a list of StatDto behind getStats and setStats, and builds its model map with the shared
 * initModelMap walk.
 */
package gr.valdelor.sportsbook.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class StatsDto  extends BaseModelDto {

    ArrayList<StatDto> stats;

    @Override
    public void initModelMap() {
        if (mModelMap == null) {
            mModelMap = new HashMap<>();
        }
        try {
            mModelMap = AppUtils.toModelMap(StatsDto.this);
            for (Map.Entry<String, Object> entry : mModelMap.entrySet()) {
                // If the map holds the stats list, the second branch runs, but StatDto is not a
                // BaseModelDto, so each item fails the instanceof test and nothing is called on
                // it.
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
            // Exceptions are logged and dropped, so a failed conversion never aborts the caller.
            AppUtils.logError(e);
        }
    }

    public ArrayList<StatDto> getStats() {
        return stats;
    }

    public void setStats(ArrayList<StatDto> stats) {
        this.stats = stats;
    }
}
