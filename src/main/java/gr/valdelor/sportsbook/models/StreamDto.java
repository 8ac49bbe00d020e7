/*
 * Stream record of three strings and an int provider id with accessors. initModelMap rebuilds
 * mModelMap from the object through AppUtils.toModelMap and initialises any nested BaseModelDto
 * value, whether direct or held in an ArrayList.
 */
package gr.valdelor.sportsbook.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class StreamDto extends BaseModelDto {
    /**
     * i and d are read by getSportsBookId and getSportsBookName, and sid by getSportId; all three
     * are null until set.
     */
    String i;
    String d;
    String sid;
    /**
     * Primitive int, so getProviderId returns 0 rather than null when no provider was set.
     */
    int pid;

    @Override
    public void initModelMap() {
        // Creating a map first means a later toModelMap failure leaves an empty map rather than
        // null.
        if (mModelMap == null) {
            mModelMap = new HashMap<>();
        }
        try {
            mModelMap = AppUtils.toModelMap(StreamDto.this);
            for (Map.Entry<String, Object> entry : mModelMap.entrySet()) {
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
            AppUtils.logError(e);
        }
    }

    public String getSportsBookId() {
        return i;
    }

    public String getSportsBookName() {
        return d;
    }

    public String getSportId() {
        return sid;
    }

    public int getProviderId() {
        return pid;
    }

    public void setProviderId(int providerId) {
        this.pid = providerId;
    }

    public void setSportId(String sportId) {
        this.sid = sportId;
    }

    public void setSportsBookId(String sportbookId) {
        this.i = sportbookId;
    }

    public void setSportsBookName(String sportsBookName) {
        this.d = sportsBookName;
    }
}
