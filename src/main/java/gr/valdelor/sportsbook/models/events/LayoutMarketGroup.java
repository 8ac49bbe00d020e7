/*
 * Layout description for a market group: a tab layout name, market ids, filters and rows. When
 * those lists appear in the model map as ArrayList values, initModelMap cascades into its
 * MarketGroupFilter and MarketGroupRow elements, and each row cascades on into its
 * MarketGroupRowMarket entries.
 */
package gr.valdelor.sportsbook.models.events;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LayoutMarketGroup extends BaseModelDto {

    /**
     * Fields are package-private, so code in this package can read and set them without the
     * accessors.
     */
    String tabLayout;
    ArrayList<String> markets;
    ArrayList<MarketGroupFilter> filters;
    ArrayList<MarketGroupRow> rows;

    public ArrayList<MarketGroupFilter> getFilters() {
        return filters;
    }

    public ArrayList<String> getMarkets() {
        return markets;
    }

    public ArrayList<MarketGroupRow> getRows() {
        return rows;
    }

    public String getTabLayout() {
        return tabLayout;
    }

    /**
     * Only values that toModelMap places in the map are visited, so a null list or one stored as
     * another List type is not descended into. Failures are logged and swallowed.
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

    public void setFilters(ArrayList<MarketGroupFilter> filters) {
        this.filters = filters;
    }

    public void setMarkets(ArrayList<String> markets) {
        this.markets = markets;
    }

    public void setRows(ArrayList<MarketGroupRow> rows) {
        this.rows = rows;
    }

    public void setTabLayout(String tabLayout) {
        this.tabLayout = tabLayout;
    }
}
