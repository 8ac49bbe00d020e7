/*
 * Pairs an id with a display name, set through the constructor and changeable later through
 * setters. initModelMap turns the pair into mModelMap and calls initModelMap on any nested DTO or
 * list entry.
 */
package gr.valdelor.sportsbook.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MarketViewDto extends BaseModelDto {

    String Id;
    String Name;

    /**
     * The only constructor takes both values, so an instance cannot be built without supplying a
     * name and an id. Both are passed straight to the setters, null included. Name comes first and
     * id second, the reverse of the field order.
     */
    public MarketViewDto(String name, String id) {
        setName(name);
        setId(id);
    }

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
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


    public void setId(String id) {
        Id = id;
    }

    public void setName(String name) {
        Name = name;
    }


}
