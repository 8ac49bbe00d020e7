/*
 * Holds one JackPotBettingDto and a flag for whether the user has already participated. It builds
 * a model map that reaches into the JackPotBettingDto and from there into its questions.
 */
package gr.valdelor.sportsbook.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class JackPotPopupDto extends BaseModelDto {
    /**
     * Read by hasAlreadyParticipated and written by setAlreadyParticipated; false until set.
     */
    boolean hap;
    JackPotBettingDto j;

    public JackPotBettingDto getBettingJackpot() {
        return j;
    }

    public boolean hasAlreadyParticipated() {
        return hap;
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
                // j is a JackPotBettingDto, which extends BaseModelDto, so a non-null j takes this
                // branch, while a null j skips both branches.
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
            // A failure inside j's own initModelMap is caught there, so only errors raised at this
            // level reach this handler.
            AppUtils.logError(ex);
        }
    }

    public void setAlreadyParticipated(boolean alreadyParticipated) {
        this.hap = alreadyParticipated;
    }

    public void setBettingJackpot(JackPotBettingDto bettingJackpot) {
        this.j = bettingJackpot;
    }
}
