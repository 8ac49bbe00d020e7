/*
 * A name/type pair of strings with plain accessors. initModelMap converts the pair into mModelMap;
 * since neither field is a DTO or a list, the cascade loop finds nothing of these to descend into.
 */
package gr.valdelor.sportsbook.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MarketSortDto extends BaseModelDto {

    String n;
    String t;

    public String getName() {
        return n;
    }

    public String getType() {
        return t;
    }

    @Override
    public void initModelMap() {
        // Creating the map first means a caller reading mModelMap after a failed toModelMap still
        // sees an empty map instead of null, provided none existed before.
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
            // Errors are logged and swallowed, so callers get no signal that the map may be stale
            // or empty.
            AppUtils.logException(ex);
        }
    }
    public void setName(String name) {
        this.n = name;
    }

    public void setType(String type) {
        this.t = type;
    }


}
