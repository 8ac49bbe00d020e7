/*
 * Holds one CasinoCrossSell, whose strings and flag carry button text, currency, price, title and
 * whether to show a jackpot. initModelMap builds mModelMap from the outer object. CasinoCrossSell
 * does not extend BaseModelDto, so the recursion never goes into it.
 */
package gr.valdelor.sportsbook.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CrossSellDto extends BaseModelDto {
    /**
     * Reached only through getCasinoCrossSell and setCasinoCrossSell. initModelMap leaves it as
     * whatever toModelMap puts in the map.
     */
    CasinoCrossSell c;

    public CasinoCrossSell getCasinoCrossSell() {
        return c;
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

    public void setCasinoCrossSell(CasinoCrossSell casinoCrossSell) {
        this.c = casinoCrossSell;
    }

    /**
     * A non-static inner class, so each instance needs an enclosing CrossSellDto, for example
     * outer.new CasinoCrossSell(). It has no model map of its own.
     */
    public class CasinoCrossSell {
        String bt;
        String c;
        String p;
        /**
         * A primitive boolean, so an unset flag reads as false and can't be told apart from an
         * explicit false.
         */
        boolean sj;
        String t;

        public String getButtonText() {
            return bt;
        }

        public String getCurrency() {
            return c;
        }

        public String getPrice() {
            return p;
        }

        public String getTitle() {
            return t;
        }

        public boolean isShowJackpot() {
            return sj;
        }

        public void setButtonText(String buttonText) {
            this.bt = buttonText;
        }

        public void setCurrency(String currency) {
            this.c = currency;
        }

        public void setPrice(String price) {
            this.p = price;
        }

        public void setShowJackpot(boolean showJackpot) {
            this.sj = showJackpot;
        }

        public void setTitle(String title) {
            this.t = title;
        }
    }
}
