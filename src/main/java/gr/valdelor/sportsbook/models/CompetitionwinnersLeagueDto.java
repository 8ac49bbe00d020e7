/*
 * Pairs one EventDto with a list of MarketTabDto entries and builds a model map that reaches into
 * both. After AppUtils.toModelMap fills mModelMap, the event is initialized if it is a
 * BaseModelDto. Each tab in the ArrayList is then initialized in turn.
 */
package gr.valdelor.sportsbook.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import gr.valdelor.sportsbook.models.events.EventDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CompetitionwinnersLeagueDto extends BaseModelDto {
    EventDto e;
    /**
     * initModelMap skips a null list, and an empty one leads to no nested calls.
     */
    ArrayList<MarketTabDto> t;

    public EventDto getEvent() {
        return e;
    }

    public ArrayList<MarketTabDto> getMarketTabs() {
        return t;
    }

    @Override
    public void initModelMap() {
        if (mModelMap == null)
            mModelMap = new HashMap<String, Object>();
        try {
            mModelMap = AppUtils.toModelMap(this);
            Iterator<Map.Entry<String, Object>> mapIter = mModelMap.entrySet().iterator();
            while (mapIter.hasNext()) {
                Map.Entry<String, Object> kvPair = mapIter.next();
                // The direct-model test comes first, so a value that is a BaseModelDto never falls
                // through to the list branch.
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
            AppUtils.logError(ex);
        }
    }

    public void setEvent(EventDto event) {
        this.e = event;
    }

    public void setMarketTabs(ArrayList<MarketTabDto> marketTabs) {
        this.t = marketTabs;
    }
}
