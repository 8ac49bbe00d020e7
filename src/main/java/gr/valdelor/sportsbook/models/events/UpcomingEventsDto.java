/*
 * Response model for upcoming events: a list of EventDto items plus an error message. Its
 * initModelMap rebuilds the map and initializes nested models.
 */
package gr.valdelor.sportsbook.models.events;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UpcomingEventsDto extends BaseModelDto {

    private ArrayList<EventDto> e;
    private String em;

    public String getErrorMessage() {
        return em;
    }

    public ArrayList<EventDto> getEventList() {
        return e;
    }

    /**
     * Each EventDto in the list gets initModelMap called only if EventDto is a BaseModelDto and
     * the list appears in the map as an ArrayList. A failure partway through is logged and stops
     * the remaining entries.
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

    public void setEventList(ArrayList<EventDto> eventList) {
        this.e = eventList;
    }
}
