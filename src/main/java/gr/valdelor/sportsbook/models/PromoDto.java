/*
 * Promotion record of five strings and one boolean flag with matching accessors. initModelMap
 * rebuilds mModelMap from the object and then asks any nested BaseModelDto value, whether direct
 * or inside an ArrayList, to build its own map.
 */
package gr.valdelor.sportsbook.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PromoDto extends BaseModelDto {

    String dt;
    String ui;
    String um;
    String st;
    String t;
    /**
     * Primitive, so isExternalLink returns false until setExternalLink(true) is called.
     */
    boolean e;

    @Override
    public void initModelMap() {
        if (mModelMap == null) {
            mModelMap = new HashMap<>();
        }
        try {
            // Replaces whatever map was there, so the HashMap created above only survives when
            // this call throws.
            mModelMap = AppUtils.toModelMap(PromoDto.this);
            for (Map.Entry<String, Object> entry : mModelMap.entrySet()) {
                // The fields here are Strings and a boolean, so none of them is a BaseModelDto or
                // an ArrayList to descend into.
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
            // Inside this catch, e is the exception and shadows the boolean field e; any Exception
            // is logged and swallowed rather than passed to the caller.
            AppUtils.logError(e);
        }
    }

    public String getDate() {
        return dt;
    }

    public void setDate(String date) {
        this.dt = date;
    }

    public String getImageUrl() {
        return ui;
    }

    public void setImageUrl(String imageUrl) {
        this.ui = imageUrl;
    }

    public String getMoreUrl() {
        return um;
    }

    public void setMoreUrl(String moreUrl) {
        this.um = moreUrl;
    }

    public String getSubtitle() {
        return st;
    }

    public void setSubtitle(String subtitle) {
        this.st = subtitle;
    }

    public String getTitle() {
        return t;
    }

    public void setTitle(String title) {
        this.t = title;
    }

    public boolean isExternalLink() {
        return e;
    }

    public void setExternalLink(boolean externalLink) {
        this.e = externalLink;
    }
}
