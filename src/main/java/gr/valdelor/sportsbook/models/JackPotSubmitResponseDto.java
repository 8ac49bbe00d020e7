/*
 * Wraps a single message string behind one getter and one setter. initModelMap snapshots the
 * object into mModelMap and then scans the entries for nested DTOs or lists, of which a lone
 * String field supplies none.
 */
package gr.valdelor.sportsbook.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class JackPotSubmitResponseDto extends BaseModelDto {

    String m;

    public String getMessage() {
        return m;
    }

    @Override
    public void initModelMap() {
        if (mModelMap == null) {
            mModelMap = new HashMap<String, Object>();
        }

        //Populate map class with current object's fields
        try {
            // If toModelMap throws, control jumps to the catch and mModelMap keeps its previous
            // value, at least the empty map created above.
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

    public void setMessage(String message) {
        this.m = message;
    }

}
