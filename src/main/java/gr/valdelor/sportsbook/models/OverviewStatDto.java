/*
 * Stores an event's identifiers and display data: event id, title, stream id, sport, an int type
 * and a list of Integer types. Each sits behind a getter and setter whose name does not always
 * match its field. initModelMap maps the object and then scans its entries for nested DTOs or
 * lists to initialise.
 */
package gr.valdelor.sportsbook.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OverviewStatDto extends BaseModelDto {

    String eventid;
    String title;
    String streamid;
    String sport;
    int type;
    ArrayList<Integer> availableTypes;

    public ArrayList<Integer> getAvailableTypes() {
        return availableTypes;
    }

    public String getEventTitle() {
        return title;
    }

    /**
     * Returns streamid; setProviderStats writes the same field, so the pair returns the stored
     * value unchanged.
     */
    public String getProviderStats() {
        return streamid;
    }

    /**
     * Returns the int field type; nothing here checks that it appears in availableTypes, so type 3
     * with availableTypes [1, 2] is kept as given.
     */
    public int getProviderType() {
        return type;
    }

    public String getSport() {
        return sport;
    }

    public String getSportsbookEventid() {
        return eventid;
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
                    // For availableTypes every item is an Integer, which is never a BaseModelDto,
                    // so the list is walked but no call is made.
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
    public void setAvailableTypes(ArrayList<Integer> availableTypes) {
        this.availableTypes = availableTypes;
    }

    public void setEventTitle(String title) {
        this.title = title;
    }

    public void setProviderStats(String streamid) {
        this.streamid = streamid;
    }

    public void setProviderType(int type) {
        this.type = type;
    }

    public void setSport(String sport) {
        this.sport = sport;
    }

    public void setSportsbookEventid(String eventid) {
        this.eventid = eventid;
    }


}
