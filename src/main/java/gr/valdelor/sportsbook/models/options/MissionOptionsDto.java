/*
 * Mission request options: a mission id, a try count and bet ids. Its initModelMap builds a model
 * map and descends into nested models.
 */
package gr.valdelor.sportsbook.models.options;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MissionOptionsDto extends BaseModelDto {
    /**
     * Boxed Integers, so getId and getTries return null until set, while the int setters autobox
     * their arguments.
     */
    private Integer mid;
    private Integer tries;
    /**
     * Bet ids are Strings, so the ArrayList branch of initModelMap finds no nested models in this
     * list.
     */
    private ArrayList<String> betids;

    public ArrayList<String> getBetIds() {
        return betids;
    }

    public Integer getId() {
        return mid;
    }

    public Integer getTries() {
        return tries;
    }

    /**
     * The map comes solely from AppUtils.toModelMap, with exceptions logged instead of rethrown.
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

    public void setBetIds(ArrayList<String> betids) {
        this.betids = betids;
    }

    public void setId(int mid) {
        this.mid = mid;
    }

    public void setTries(int tries) {
        this.tries = tries;
    }
}
