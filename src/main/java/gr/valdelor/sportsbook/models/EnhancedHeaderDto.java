/*
 * Holds two strings, a background color in c and an image URL in u, with a getter and setter for
 * each, and builds a model map for the object.
 */
package gr.valdelor.sportsbook.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class EnhancedHeaderDto extends BaseModelDto {
    /**
     * Stored as given; nothing here parses or checks the color format.
     */
    String c;
    String u;

    public String getBackgroundColor() {
        return c;
    }

    public String getImageUrl() {
        return u;
    }

    @Override
    public void initModelMap() {
        if (mModelMap == null)
            mModelMap = new HashMap<String, Object>();
        try {
            // Assigned before the loop, so the entries walked below come from the map just built
            // and not from an earlier one.
            mModelMap = AppUtils.toModelMap(this);
            Iterator<Map.Entry<String, Object>> mapIter = mModelMap.entrySet().iterator();
            while (mapIter.hasNext()) {
                Map.Entry<String, Object> kvPair = mapIter.next();
                if ((kvPair.getValue() != null) && (kvPair.getValue() instanceof BaseModelDto)) {
                    ((BaseModelDto) kvPair.getValue()).initModelMap();
                } else if ((kvPair.getValue() instanceof ArrayList<?>) && (kvPair.getValue() != null)) {
                    ArrayList<?> objArray = (ArrayList<?>) kvPair.getValue();
                    for (Object obj : objArray) {
                        if ((obj instanceof BaseModelDto))
                            ((BaseModelDto) obj).initModelMap();
                    }
                }
            }

        } catch (Exception ex) {
            // Any exception from building or walking the map ends up here and is logged, not
            // thrown.
            AppUtils.logError(ex);
        }
    }

    public void setBackgroundColor(String backgroundColor) {
        this.c = backgroundColor;
    }

    public void setImageUrl(String imageUrl) {
        this.u = imageUrl;
    }
}
