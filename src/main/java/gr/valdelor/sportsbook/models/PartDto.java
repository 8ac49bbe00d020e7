/*
 * Models one bet part: event, market and selection ids and names, odds, score, settlement text, a
 * datetime, several flags and an optional CashoutLiveDataDto. Accessors are plain reads and
 * writes, except getLiveNow, which turns a missing value into false. initModelMap maps this part
 * and recurses into any nested BaseModelDto entry in the same call.
 */
package gr.valdelor.sportsbook.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PartDto extends BaseModelDto {
    
    /**
     * Boxed Boolean, so unlike the primitive flags it can be null, and getBankers passes null
     * through unchanged.
     */
    Boolean b;
    CashoutLiveDataDto ld;
    /**
     * A primitive long, so an unset datetime reads as 0.
     */
    long d;
    String ei;
    String e;
    String eu;
    private boolean wgl;
    Boolean l;
    String mi;
    String m;
    String scr;
    String i;
    String s;
    /**
     * Stored as a float, so odds such as 1.85 are held only approximately; no rounding happens in
     * this class.
     */
    float o;
    String st;
    private String si;
    private boolean v;

    

    /**
     * Unlike getLiveNow, no default is applied here, so unboxing the result into a boolean throws
     * NullPointerException when b is null.
     */
    public Boolean getBankers() {
        return b;
    }

    public CashoutLiveDataDto getCashoutLiveData() {
        return ld;
    }

    public long getEventDatetime() {
        return d;
    }

    public String getEventId() {
        return ei;
    }

    public String getEventName() {
        return e;
    }

    public String getEventUrl() {
        return eu;
    }

    /**
     * With l null this returns false, otherwise the stored value, so callers never unbox a null
     * from this getter.
     */
    public Boolean getLiveNow() {
        return l != null ? l : false;
    }

    public String getMarketId() {
        return mi;
    }

    public String getMarketName() {
        return m;
    }

    public String getScore() {
        return scr;
    }

    public String getSelectionId() {
        return i;
    }

    public String getSelectionName() {
        return s;
    }

    public float getSelectionOdds() {
        return o;
    }

    /**
     * Returns st as a raw string; nothing here parses it into a result type.
     */
    public String getSettementResult() {
        return st;
    }

    public String getSportId() {
        return si;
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
    
    /**
     * Reads wgl, the field setInPlay writes; it is separate from l, so in-play and live-now can
     * hold different values.
     */
    public boolean isInPlay() {
        return wgl;
    }

    public boolean isVirtual() {
        return v;
    }

    public void setBankers(Boolean bankers) {
        this.b = bankers;
    }

    public void setCashoutLiveData(CashoutLiveDataDto cashoutLiveData) {
        this.ld = cashoutLiveData;
    }

    public void setEventDatetime(long eventDatetime) {
        this.d = eventDatetime;
    }

    public void setEventId(String eventId) {
        this.ei = eventId;
    }

    public void setEventName(String eventName) {
        this.e = eventName;
    }

    public void setEventUrl(String eventUrl) {
        this.eu = eventUrl;
    }

    public void setInPlay(boolean inPlay) {
        this.wgl = inPlay;
    }

    public void setLiveNow(Boolean liveNow) {
        this.l = liveNow;
    }

    public void setMarketId(String marketId) {
        this.mi = marketId;
    }

    public void setMarketName(String marketName) {
        this.m = marketName;
    }

    public void setScore(String score) {
        this.scr = score;
    }

    public void setSelectionId(String selectionId) {
        this.i = selectionId;
    }

    public void setSelectionName(String selectionName) {
        this.s = selectionName;
    }

    public void setSelectionOdds(float selectionOdds) {
        this.o = selectionOdds;
    }

    public void setSettementResult(String settlementResult) {
        this.st = settlementResult;
    }

    public void setSportId(String sportId) {
        this.si = sportId;
    }

    /**
     * Writes v, the flag isVirtual returns.
     */
    public void setVirtuals(boolean virtual) {
        this.v = virtual;
    }


}
