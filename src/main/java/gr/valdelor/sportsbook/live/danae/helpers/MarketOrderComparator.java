/*
 * Orders FieldMenuState items by where their market id appears in a given list of ids.
 */
package gr.valdelor.sportsbook.live.danae.helpers;

import gr.valdelor.sportsbook.models.field.FieldMenuState;

import java.util.Comparator;
import java.util.List;

import kotlin.comparisons.ComparisonsKt;

public final class MarketOrderComparator<T> implements Comparator {
    public final List marketIds;

    public MarketOrderComparator(List list) {
        this.marketIds = list;
    }

    @Override
    public final int compare(Object first, Object second) {
        // indexOf returns -1 for ids missing from marketIds, so with [7, 3] the order is unknown
        // ids, then 7, then 3.
        return ComparisonsKt.compareValues(Integer.valueOf(this.marketIds.indexOf(((FieldMenuState) first).getMarketId())), Integer.valueOf(this.marketIds.indexOf(((FieldMenuState) second).getMarketId())));
    }
}
