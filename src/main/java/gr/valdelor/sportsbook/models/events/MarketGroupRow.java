/*
 * One row of a market group layout with its position index, a name and the markets shown in it.
 * Its initModelMap is reached from LayoutMarketGroup's walk and passes the walk on to each
 * MarketGroupRowMarket element.
 */
package gr.valdelor.sportsbook.models.events;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MarketGroupRow extends BaseModelDto {

    /**
     * Primitive int, so an unset index reads as 0.
     */
    int index;
    String name;
    ArrayList<MarketGroupRowMarket> markets;

    public int getIndex() {
        return index;
    }

    public ArrayList<MarketGroupRowMarket> getMarkets() {
        return markets;
    }

    public String getName() {
        return name;
    }

    /**
     * Each MarketGroupRowMarket in the markets list gets initModelMap called when that list
     * appears in the map as an ArrayList. A null list is passed over by the instanceof check.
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

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMarkets(ArrayList<MarketGroupRowMarket> markets) {
        this.markets = markets;
    }

    public void setName(String name) {
        this.name = name;
    }
}
