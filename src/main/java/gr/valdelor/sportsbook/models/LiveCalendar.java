/*
 * Wraps a list of EventDto objects behind getEvents and setEvents. initModelMap builds mModelMap
 * from the object and then calls initModelMap on each list element that is a BaseModelDto, so the
 * events can be prepared in the same pass.
 */
package gr.valdelor.sportsbook.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import gr.valdelor.sportsbook.models.events.EventDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LiveCalendar extends BaseModelDto {

    ArrayList<EventDto> d;

    public ArrayList<EventDto> getEvents() {
        return d;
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
                    // Null elements, and elements that are not BaseModelDto, fail the instanceof
                    // test and are skipped; a null list never reaches this loop because instanceof
                    // is false for null.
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
    public void setEvents(ArrayList<EventDto> events) {
        this.d = events;
    }

}
