/*
 * Orders casino offer list items with a delegate OrderComparator and breaks its ties by comparing
 * each item's getPriority value with Kotlin's compareValues.
 */
package casino.widgets.game_offers_entry_point.use_case;

import BranoLio.ui.mappers.OrderComparator;

import casino.widgets.game_offers_entry_point.list_items.CasinoOfferListItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Falls back to ascending priority when the delegate sees both items as equal.
public final class PriorityOrderComparator<T> implements Comparator {
    public final OrderComparator delegate;

    public PriorityOrderComparator(OrderComparator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object first, Object second) {
        int compare = delegate.compare(first, second);
        if (compare != 0) {
            return compare;
        }
        // Both arguments must be CasinoOfferListItem instances: the casts here run only when the
        // delegate returns 0, and any other type then fails with ClassCastException.
        return ComparisonsKt.compareValues(((CasinoOfferListItem) first).getPriority(),
                ((CasinoOfferListItem) second).getPriority());
    }
}
