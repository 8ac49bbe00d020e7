/*
 * Holds a list of favourite game strings and builds its model map through AppUtils.toFieldMap in
 * initModelMap.
 */
package casino.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FavoriteCasinoGamesDto extends BaseModelDto
{
    /**
     * Stored by reference from setFavoriteGames and returned as is, so the caller and this object
     * share one list; it is null until set.
     */
    private ArrayList<String> fg;

    public ArrayList<String> getFavoriteGames()
    {
        return fg;
    }

    @Override
    public void initModelMap()
    {
        if (mModelMap == null) {
            mModelMap = new HashMap<>();
        }
        try {
            mModelMap = AppUtils.toFieldMap(this);
            for (Map.Entry entry : mModelMap.entrySet()) {
                if (entry.getValue() != null && entry.getValue() instanceof BaseModelDto) {
                    ((BaseModelDto) entry.getValue()).initModelMap();
                } else if (entry.getValue() instanceof ArrayList && entry.getValue() != null) {
                    // Iterate the ArrayList, only for the case of elements that extend BaseModelDto
                    for (Object arrayListEntry : (ArrayList) entry.getValue()) {
                        // The list holds Strings, none of which is a BaseModelDto, so this check
                        // is false for every element and nothing nested is initialized. A null
                        // list never reaches this loop.
                        if (arrayListEntry instanceof BaseModelDto) {
                            ((BaseModelDto) arrayListEntry).initModelMap();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A failure is logged and not rethrown, leaving mModelMap as it stood before the call.
            AppUtils.logException(e);
        }
    }

    public void setFavoriteGames(ArrayList<String> favoriteGames)
    {
        this.fg = favoriteGames;
    }
}
