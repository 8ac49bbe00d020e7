/*
 * Holds three lists read through getPopularBets, getTopEvents and getPreEventBetsofDay.
 * initModelMap converts the object with AppUtils.toModelMap and then initialises every
 * BaseModelDto it finds, either as a direct value or as an item of an ArrayList value.
 */
package gr.valdelor.sportsbook.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SportsHomeDto extends BaseModelDto {

    ArrayList<BetDto> p;
    ArrayList<NavItemDto> t;
    /**
     * b is written by setPreEventBetofDay and read by getPreEventBetsofDay.
     */
    ArrayList<BetOfDayDto> b;

    public ArrayList<BetDto> getPopularBets() {
        return p;
    }

    public ArrayList<BetOfDayDto> getPreEventBetsofDay() {
        return b;
    }

    public ArrayList<NavItemDto> getTopEvents() {
        return t;
    }

    @Override
    public void initModelMap() {
        if (mModelMap == null) {
            mModelMap = new HashMap<>();
        }
        try {
            mModelMap = AppUtils.toModelMap(SportsHomeDto.this);
            for (Map.Entry<String, Object> entry : mModelMap.entrySet()) {
                // Among list items, only BaseModelDto instances are initialised; any other items
                // in the same list are passed over without error.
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

    public void setPopularBets(ArrayList<BetDto> popularBets) {
        this.p = popularBets;
    }

    public void setPreEventBetofDay(ArrayList<BetOfDayDto> preEventBetOfDay) {
        this.b = preEventBetOfDay;
    }

    public void setTopEvents(ArrayList<NavItemDto> topEvents) {
        this.t = topEvents;
    }
}
