/*
 * Holds a title in t and a cashout URL in u behind getters and setters, and builds a model map for
 * the object. CashoutGuidelineDto reaches this initModelMap when it initializes its guideline.
 */
package gr.valdelor.sportsbook.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class GuidelineDto extends BaseModelDto {
    /**
     * Private, so other classes, even in this package, must use getTitle and setTitle.
     */
    private String t;
    private String u;

    public String getCashoutUrl() {
        return u;
    }

    public String getTitle() {
        return t;
    }

    @Override
    public void initModelMap() {
        if (mModelMap == null)
            mModelMap = new HashMap<String, Object>();
        try {
            // Neither of this class's String fields is a model or an ArrayList, so the loop after
            // this call does no nested initialization for them.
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

    public void setCashoutUrl(String cashoutUrl) {
        this.u = cashoutUrl;
    }

    public void setTitle(String title) {
        this.t = title;
    }
}
