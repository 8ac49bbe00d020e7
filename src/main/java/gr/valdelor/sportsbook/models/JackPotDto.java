/*
 * Gathers alert strings, a participation message, a home page URL, a history list of
 * JackPotBettingDto, one selected JackPotBettingDto and a list of winners. initModelMap builds
 * mModelMap, initializes the selected entry directly, and initializes each list element that is a
 * BaseModelDto through the list branch. Each JackPotBettingDto initialized this way in turn
 * initializes its own questions.
 */
package gr.valdelor.sportsbook.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class JackPotDto extends BaseModelDto {
    /**
     * The alert strings pass through the list branch without effect, since no element is a
     * BaseModelDto.
     */
    private ArrayList<String> al;
    private String epp;
    private String hp;
    private ArrayList<JackPotBettingDto> jh;
    /**
     * When non-null, this entry is initialized through the direct-model branch. If the same object
     * is also an element of jh, its initModelMap runs twice, and each run rebuilds its map.
     */
    private JackPotBettingDto sj;
    private ArrayList<JackPotWinnerDto> w;

    public ArrayList<String> getAlerts() {
        return al;
    }

    public String getEligibleForParticipationMessage() {
        return epp;
    }

    public String getHomePageUrl() {
        return hp;
    }

    public ArrayList<JackPotBettingDto> getJackpotHistory() {
        return jh;
    }

    public JackPotBettingDto getSelectedJackpot() {
        return sj;
    }

    public ArrayList<JackPotWinnerDto> getWinners() {
        return w;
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

    public void setAlerts(ArrayList<String> alerts) {
        this.al = alerts;
    }

    /**
     * The setter's name differs from the getter getEligibleForParticipationMessage, but both use
     * epp.
     */
    public void setEligibleForParticipation(String eligibleForParticipationMessage) {
        this.epp = eligibleForParticipationMessage;
    }

    public void setHomePageUrl(String homePageUrl) {
        this.hp = homePageUrl;
    }

    public void setJackpotHistory(ArrayList<JackPotBettingDto> jackpotHistory) {
        this.jh = jackpotHistory;
    }

    public void setSelectedJackpot(JackPotBettingDto selectedJackpot) {
        this.sj = selectedJackpot;
    }

    public void setWinners(ArrayList<JackPotWinnerDto> winners) {
        this.w = winners;
    }
}
