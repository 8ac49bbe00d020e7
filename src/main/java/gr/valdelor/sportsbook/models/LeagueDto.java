/*
 * Describes one league with an id, a name, a region description, a type string and three boolean
 * flags h3, h12 and h24, all exposed as plain accessors. initModelMap turns the object into
 * mModelMap and then asks any nested DTO or list item to do the same. For these scalar fields that
 * leaves a single flat map.
 */
package gr.valdelor.sportsbook.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LeagueDto extends BaseModelDto {

    String i;
    String rd;
    String d;
    /**
     * The three flags are independent primitives with nothing linking them, so for example h3 true
     * with h24 false is kept as given; unset flags read as false.
     */
    boolean h3;
    boolean h12;
    boolean h24;
    String t;

    public boolean getH12() {
        return h12;
    }

    public boolean getH24() {
        return h24;
    }

    public boolean getH3() {
        return h3;
    }

    public String getLeagueId() {
        return i;
    }

    public String getLeagueName() {
        return d;
    }

    public String getRegionDescription() {
        return rd;
    }

    /**
     * Returns the raw string t; no set of allowed values is enforced here.
     */
    public String getType() {
        return t;
    }

    @Override
    public void initModelMap() {
        if (mModelMap == null) {
            mModelMap = new HashMap<String, Object>();
        }

        //Populate map class with current object's fields
        try {
            mModelMap = AppUtils.toModelMap(this);
            for (Map.Entry<String, Object> entry : mModelMap.entrySet()) {
                if (entry.getValue() != null && entry.getValue() instanceof BaseModelDto) {
                    ((BaseModelDto)entry.getValue()).initModelMap();
                } else if (entry.getValue() instanceof ArrayList && entry.getValue() != null) {
                    for (Object item : (ArrayList) entry.getValue()) {
                        if (item instanceof BaseModelDto) {
                            ((BaseModelDto) item).initModelMap();
                        }
                    }
                }
            }
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }
    public void setH12(boolean within12Hours) {
        this.h12 = within12Hours;
    }

    public void setH24(boolean within24Hours) {
        this.h24 = within24Hours;
    }

    public void setH3(boolean within3Hours) {
        this.h3 = within3Hours;
    }

    public void setLeagueId(String leagueId) {
        this.i = leagueId;
    }

    public void setRegionDescription(String regionDescription) {
        this.rd = regionDescription;
    }

    /**
     * Writes d, the same field getLeagueName reads, so a value set here comes back from
     * getLeagueName.
     */
    public void setSportName(String leagueName) {
        this.d = leagueName;
    }

    public void setType(String type) {
        this.t = type;
    }


}
