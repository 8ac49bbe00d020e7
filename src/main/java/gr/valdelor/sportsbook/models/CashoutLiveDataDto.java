/*
 * Holds team names, two clock strings, extra time, period text, a score and a list of set scores,
 * and exposes the clock-related values through LiveClockInfo. initModelMap turns the object into
 * mModelMap and then initializes any nested model found in sc or in the st list. The fields are
 * package-private and each setter assigns one of them directly.
 */
package gr.valdelor.sportsbook.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import gr.valdelor.sportsbook.interfaces.LiveClockInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CashoutLiveDataDto extends BaseModelDto implements LiveClockInfo {
    String at;
    String cl;
    String clock;
    String extraTime;
    String ht;
    String p;
    HomeAwayDto sc;
    ArrayList<HomeAwayDto> st;

    public String getAwayTeam() {
        return at;
    }

    /**
     * getClock returns the clock field, which none of this class's setters assign. The value
     * passed to setClock is stored in cl and is read back through getClockTime.
     */
    @Override
    public String getClock() {
        return clock;
    }

    public String getClockTime() { return cl; }

    @Override
    public String getExtraTime() {
        return extraTime;
    }

    public String getHomeTeam() {
        return ht;
    }

    @Override
    public String getPeriodDescription() {
        return p;
    }

    public HomeAwayDto getScores() {
        return sc;
    }

    public ArrayList<HomeAwayDto> getSetsScore() {
        return st;
    }

    @Override
    public void initModelMap() {
        if (mModelMap == null)
            mModelMap = new HashMap<String, Object>();
        try {
            // The map built here replaces any earlier one, so calling initModelMap again after a
            // setter rebuilds it with the new values.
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
            AppUtils.logError(ex);
        }
    }

    public void setAwayTeam(String awayTeam) {
        this.at = awayTeam;
    }

    public void setClock(String clock) {
        this.cl = clock;
    }

    public void setExtraTime(String extraTime) {
        this.extraTime = extraTime;
    }

    public void setHomeTeam(String homeTeam) {
        this.ht = homeTeam;
    }

    public void setPeriodDescription(String periodDescription) {
        this.p = periodDescription;
    }

    public void setScores(HomeAwayDto scores) {
        this.sc = scores;
    }

    public void setSetsScore(ArrayList<HomeAwayDto> setsScore) {
        this.st = setsScore;
    }
}
