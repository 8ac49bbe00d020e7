/*
 * Holds jackpot data for one event: an active-until time in milliseconds, team names, event id and
 * title, currency, id, total amount, a current flag and a list of JackPotQuestionDto entries.
 * initModelMap builds mModelMap and then initializes each question that is a BaseModelDto. This
 * lets JackPotDto and JackPotPopupDto reach the questions when they initialize one of these
 * objects.
 */
package gr.valdelor.sportsbook.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class JackPotBettingDto extends BaseModelDto {
    /**
     * A long count of milliseconds, read by getActiveUntilInMillis and written by
     * setActiveUntillInMillis. It is 0 until set.
     */
    private long dt;
    private String at;
    private String cr;
    private String ei;
    private String e;
    private String ht;
    private int i;
    /**
     * A primitive double read by getTotalAmount, so an unset total reads as 0.0. Binary doubles
     * can't hold most decimal fractions exactly; 0.1, for example, is stored as an approximation.
     */
    private double ta;
    /**
     * Read by isCurrentJackpot and written by setCurrentJackpot; false until set.
     */
    private boolean c;
    private ArrayList<JackPotQuestionDto> q;

    public long getActiveUntilInMillis() {
        return dt;
    }

    public String getAwayTeam() {
        return at;
    }

    public String getCurrency() {
        return cr;
    }

    public String getEventId() {
        return ei;
    }

    public String getEventTitle() {
        return e;
    }

    public String getHomeTeam() {
        return ht;
    }

    public int getId() {
        return i;
    }

    public ArrayList<JackPotQuestionDto> getQuestions() {
        return q;
    }

    public double getTotalAmount() {
        return ta;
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
                if ((kvPair.getValue() != null) && (kvPair.getValue() instanceof BaseModelDto)) {
                    ((BaseModelDto) kvPair.getValue()).initModelMap();
                } else if ((kvPair.getValue() instanceof ArrayList<?>) && (kvPair.getValue() != null)) {
                    // q is the only ArrayList field here, so this branch is where its elements get
                    // initialized. A null q is skipped.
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

    public boolean isCurrentJackpot() {
        return c;
    }

    public void setActiveUntillInMillis(long activeUntilInMillis) {
        this.dt = activeUntilInMillis;
    }

    public void setAwayTeam(String awayTeam) {
        this.at = awayTeam;
    }

    public void setCurrency(String currency) {
        this.cr = currency;
    }

    public void setCurrentJackpot(boolean currentJackpot) {
        this.c = currentJackpot;
    }

    public void setEventId(String eventId) {
        this.ei = eventId;
    }

    public void setEventTitle(String eventTitle) {
        this.e = eventTitle;
    }

    public void setHomeTeam(String homeTeam) {
        this.ht = homeTeam;
    }

    public void setId(int id) {
        this.i = id;
    }

    public void setQuestions(ArrayList<JackPotQuestionDto> questions) {
        this.q = questions;
    }

    public void setTotalAmount(double totalAmount) {
        this.ta = totalAmount;
    }
}
