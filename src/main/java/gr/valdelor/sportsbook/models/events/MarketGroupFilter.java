/*
 * One filter of a market group layout: a header, a type and a cross-market flag. It declares no
 * nested models, so the recursive pass in initModelMap normally has nothing of its own to descend
 * into.
 */
package gr.valdelor.sportsbook.models.events;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MarketGroupFilter extends BaseModelDto {

    String header;
    String type;
    /**
     * A primitive boolean, so it reads false when never set and is exposed through isCrossMarket.
     */
    boolean crossMarket;

    public String getHeader() {
        return header;
    }

    public String getType() {
        return type;
    }

    /**
     * The map ends up as whatever AppUtils.toModelMap returns. If that call throws, mModelMap
     * keeps its earlier value, or the empty HashMap from the null check, and the exception is only
     * logged.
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

    public boolean isCrossMarket() {
        return crossMarket;
    }

    public void setCrossMarket(boolean crossMarket) {
        this.crossMarket = crossMarket;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setType(String type) {
        this.type = type;
    }
}
