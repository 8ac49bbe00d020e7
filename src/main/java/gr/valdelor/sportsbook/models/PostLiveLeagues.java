/*
 * Holds a list of league id strings behind getLeagueIds and setLeagueIds, and builds its model map
 * with the same initModelMap walk the other BaseModelDto models use.
 */
package gr.valdelor.sportsbook.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PostLiveLeagues extends BaseModelDto {
    /**
     * Stored and returned by reference, so later changes to the list passed to setLeagueIds show
     * through getLeagueIds.
     */
    ArrayList<String> l;

    @Override
    public void initModelMap() {
        // Creating the map first keeps mModelMap non-null if toModelMap throws below, because the
        // catch only logs.
        if (mModelMap == null) {
            mModelMap = new HashMap<>();
        }
        try {
            mModelMap = AppUtils.toModelMap(PostLiveLeagues.this);
            for (Map.Entry<String, Object> entry : mModelMap.entrySet()) {
                if (entry.getValue() != null && entry.getValue() instanceof BaseModelDto) {
                    ((BaseModelDto) entry.getValue()).initModelMap();
                } else if (entry.getValue() instanceof ArrayList && entry.getValue() != null) {
                    // A list of Strings, like l, has no BaseModelDto items, so this loop only
                    // matters for lists of model objects.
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

    public ArrayList<String> getLeagueIds() {
        return l;
    }

    public void setLeagueIds(ArrayList<String> leagueIds) {
        this.l = leagueIds;
    }
}
