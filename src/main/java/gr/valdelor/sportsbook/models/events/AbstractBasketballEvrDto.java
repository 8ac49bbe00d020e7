/*
 * Stores the live state of a basketball event on top of BaseEvrDto: period counters, intermission
 * and post-match flags, half-time and full-time scores, a home/away Boolean pair, extra-period
 * scores and the scores of four regular periods. getPeriodScores gathers the four regular-period
 * scores into one reused list. initModelMap turns the object into mModelMap and initialises nested
 * model DTOs. Apart from those two methods, the class is plain getters and setters.
 */
package gr.valdelor.sportsbook.models.events;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import gr.valdelor.sportsbook.models.HomeAwayDto;
import gr.valdelor.sportsbook.models.HomeAwayGenericDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AbstractBasketballEvrDto extends BaseEvrDto {
    private	int		                    cp;
    /**
     * Returned by getExtraPeriodScores and kept apart from _1 to _4; getPeriodScores never
     * includes it.
     */
    private ArrayList<HomeAwayDto>      exp;
    private	HomeAwayGenericDto<Boolean>	flbb;
    private	HomeAwayDto		            tt;
    private	HomeAwayDto		            ht;
    private	boolean                     itm;
    private	boolean                     psm;
	private int		                    rpn;
    
    // scores of the four regular periods
    private HomeAwayDto                 _1;
    private HomeAwayDto                 _2;
    private HomeAwayDto                 _3;
    private HomeAwayDto                 _4;
    /**
     * Cache for getPeriodScores; it is created on the first call and reused afterwards.
     */
    private ArrayList<HomeAwayDto>      periodScores;
    
    public int getCurrentPeriodNumber() {
        return this.cp;
    }

    public ArrayList<HomeAwayDto> getExtraPeriodScores() {
        return this.exp;
    }

    public HomeAwayGenericDto<Boolean> getFoulBonus() {
        return this.flbb;
    }

    public HomeAwayDto getFullTimeScore() {
        return this.tt;
    }

    public HomeAwayDto getHalfTimeScore() {
        return this.ht;
    }

    /**
     * Package-private. Rebuilds the same list instance on each call, so a list obtained earlier
     * changes when the method runs again; callers that keep it should copy it.
     */
    ArrayList<HomeAwayDto> getPeriodScores() {
        if (periodScores == null) {
            periodScores = new ArrayList<>();
        }
        else {
            // Clearing instead of reallocating keeps one list instance; without the clear, scores
            // would pile up across calls.
            periodScores.clear();
        }
        
        // Null periods are skipped, so positions close up. For example, with _1 and _3 set and _2
        // null, the result is [_1, _3], size 2, and index 1 holds the third period's score.
        if (_1 != null)
            periodScores.add(_1);
        if (_2 != null)
            periodScores.add(_2);
        if (_3 != null)
            periodScores.add(_3);
        if (_4 != null)
            periodScores.add(_4);
        
        return periodScores;
    }

    public int getRegularPeriodsCount() {
        return this.rpn;
    }

    public HomeAwayDto get_1Period() {
        return _1;
    }

    public HomeAwayDto get_2Period() {
        return _2;
    }

    public HomeAwayDto get_3Period() {
        return _3;
    }

    public HomeAwayDto get_4Period() {
        return _4;
    }
    
    @Override
    public void initModelMap() {
        if (mModelMap == null) {
            // If AppUtils.toMap throws, this empty map remains and the error is only logged.
            mModelMap = new HashMap<>();
        }

        try {
            mModelMap = AppUtils.toMap(this);

            for (Map.Entry<String, Object> entry : mModelMap.entrySet()) {
                if (entry.getValue() != null && entry.getValue() instanceof BaseModelDto) {
                    ((BaseModelDto)entry.getValue()).initModelMap();
                }
                else if (entry.getValue() instanceof ArrayList && entry.getValue() != null){
                    // Only ArrayList values are walked; their BaseModelDto elements each build
                    // their own map, and other collection types are left alone.
                    for (Object obj : (ArrayList)entry.getValue()) {
                        if (obj instanceof BaseModelDto) {
                            ((BaseModelDto)obj).initModelMap();
                        }
                    }
                }
            }
        } catch (Exception ex) { AppUtils.logError(ex); }
    }

    public boolean isDuringIntermission() {
        return this.itm;
    }

    public boolean isPostMatch() {
        return this.psm;
    }

    public void setCurrentPeriodNumber(int val) {
        this.cp = val;
    }

    public void setDuringIntermission(boolean val) {
        this.itm = val;
    }

    public void setExtraPeriodScores(ArrayList<HomeAwayDto> scores) {
        this.exp = scores;
    }

    public void setFoulBonus(HomeAwayGenericDto<Boolean> bunos) {
        this.flbb = bunos;
    }

    public void setFullTimeScore(HomeAwayDto dto) {
        this.tt = dto;
    }

    public void setHalfTimeScore(HomeAwayDto halfScore) {
        this.ht = halfScore;
    }

    public void setPostMatch(boolean val) {
        this.psm = val;
    }

    public void setRegularPeriodsCount(int val) {
        this.rpn = val;
    }

    public void set_1Period(HomeAwayDto dto) {
        this._1 = dto;
    }

    public void set_2Period(HomeAwayDto dto) {
        this._2 = dto;
    }

    public void set_3Period(HomeAwayDto dto) {
        this._3 = dto;
    }

    public void set_4Period(HomeAwayDto dto) {
        this._4 = dto;
    }
}
