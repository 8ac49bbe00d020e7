/*
 * Response model for highlighted events: a list of per-sport groups plus an error message. Its
 * initModelMap rebuilds the map and descends one level into nested models, whose own initModelMap
 * repeats the walk.
 */
package gr.valdelor.sportsbook.models.events;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HighlightEventsDto extends BaseModelDto {

    private ArrayList<HighlightSportWithEventsDto> e;
    private String em;


    public String getErrorMessage() {
        return em;
    }

    public ArrayList<HighlightSportWithEventsDto> getSportsWithEventsList() {
        return e;
    }

    /**
     * Replaces mModelMap with a fresh AppUtils.toModelMap result rather than calling the
     * superclass version. Only direct BaseModelDto values and BaseModelDto elements of ArrayList
     * values are visited, while other collections and plain elements such as Strings are skipped.
     * Errors are logged, not rethrown.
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

    public void setEventList(ArrayList<HighlightSportWithEventsDto> eventList) {
        this.e = eventList;
    }
}
