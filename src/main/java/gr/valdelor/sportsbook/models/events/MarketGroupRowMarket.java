/*
 * Leaf entry of a market group row, pairing a market id with a type. It sits at the bottom of the
 * LayoutMarketGroup, MarketGroupRow, MarketGroupRowMarket chain.
 */
package gr.valdelor.sportsbook.models.events;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MarketGroupRowMarket extends BaseModelDto {

    String id;
    String type;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    /**
     * The two declared fields are Strings, so the nested-model pass has nothing of this class's
     * own to descend into. The method mainly stores AppUtils.toModelMap's result, and any
     * exception is logged.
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

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
