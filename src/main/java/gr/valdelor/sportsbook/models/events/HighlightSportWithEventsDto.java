/*
 * One highlighted sport with the ids of its events and an error message. It is the element type of
 * HighlightEventsDto's list, so its initModelMap is reached from that parent's walk.
 */
package gr.valdelor.sportsbook.models.events;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HighlightSportWithEventsDto extends BaseModelDto {

    /**
     * Event ids are plain Strings, so the ArrayList branch of initModelMap finds no nested models
     * here.
     */
    private ArrayList<String> ei;
    private String em;
    private String s;

    public String getErrorMessage() {
        return em;
    }

    public ArrayList<String> getEventIds() {
        return ei;
    }

    public String getSport() {
        return s;
    }

    /**
     * Builds the map from AppUtils.toModelMap, overwriting any earlier map, then initializes
     * nested models. A thrown exception is logged and ends the walk early.
     */
    @Override
    public void initModelMap() {
        if (mModelMap == null) {
            mModelMap = new HashMap<>();
        }

        try {
            mModelMap = AppUtils.toModelMap(this);

            for (Map.Entry entry : mModelMap.entrySet()) {
                if (entry.getValue() != null && entry.getValue() instanceof BaseModelDto) {
                    ((BaseModelDto) entry.getValue()).initModelMap();
                } else if (entry.getValue() instanceof ArrayList) {
                    if (entry.getValue() != null) {
                        ArrayList<?> arr = (ArrayList<?>) entry.getValue();

                        for (Object o : arr) {
                            if (o instanceof BaseModelDto) {
                                ((BaseModelDto) o).initModelMap();
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public void setErrorMessage(String errorMessage) {
        this.em = errorMessage;
    }

    public void setEventIds(ArrayList<String> eventIds) {
        this.ei = eventIds;
    }

    public void setSport(String sport) {
        this.s = sport;
    }

}
