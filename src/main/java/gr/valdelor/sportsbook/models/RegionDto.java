/*
 * Region record with an id, a name, an expand flag and a list of LeagueDto. initModelMap builds
 * this object's model map and then walks one level into list values, so each league that is a
 * BaseModelDto builds its own map.
 */
package gr.valdelor.sportsbook.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RegionDto extends BaseModelDto {
    boolean e;
    String i;
    String d;
    /**
     * Stored and returned by reference. A null list fails both instanceof checks in initModelMap,
     * so it is skipped.
     */
    ArrayList<LeagueDto> l;

    @Override
    public void initModelMap() {
        if (mModelMap == null) {
            mModelMap = new HashMap<>();
        }
        try {
            mModelMap = AppUtils.toModelMap(RegionDto.this);
            for (Map.Entry<String, Object> entry : mModelMap.entrySet()) {
                if (entry.getValue() != null && entry.getValue() instanceof BaseModelDto) {
                    ((BaseModelDto) entry.getValue()).initModelMap();
                } else if (entry.getValue() instanceof ArrayList && entry.getValue() != null) {
                    // Only ArrayList values are walked, and only one level deep: a list nested
                    // inside another list is not searched.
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

    public ArrayList<LeagueDto> getLeagues() {
        return l;
    }

    public String getRegionId() {
        return i;
    }

    public String getRegionName() {
        return d;
    }

    public void setLeagues(ArrayList<LeagueDto> leagues) {
        this.l = leagues;
    }

    public void setRegionId(String regionId) {
        this.i = regionId;
    }

    public void setRegionName(String regionName) {
        this.d = regionName;
    }

    public boolean isExpandedByDefault() {
        return e;
    }

    public void setExpandedByDefault(boolean expandedByDefault) {
        this.e = expandedByDefault;
    }
}
