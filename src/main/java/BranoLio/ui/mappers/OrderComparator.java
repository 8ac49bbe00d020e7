/*
 * Orders two objects in one of three ways, chosen by the variant fixed at construction: markets by
 * ranking, casino offers by priority, or the values read through JavaComposeBridge.textUnitValue.
 * The first and third orderings are descending, because the arguments are swapped before they are
 * compared.
 */
package BranoLio.ui.mappers;

import arch.compose.JavaComposeBridge;

import casino.widgets.game_offers_entry_point.list_items.CasinoOfferListItem;

import gr.valdelor.sportsbook.models.danae.Market;

import java.util.Comparator;

public final class OrderComparator implements Comparator {
    // Selects which ordering this comparator applies
    public final int variant;

    public OrderComparator(int i) {
        this.variant = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Any variant other than 0 or 1 falls through to the default branch.
        switch (this.variant) {
            case 0:
                // With obj at ranking 3 and obj2 at ranking 5, compareValues(5, 3) is positive, so
                // 5 sorts first.
                Market market = (Market) obj2;
                Market market2 = (Market) obj;
                return kotlin.comparisons.ComparisonsKt.compareValues(market.getRanking(), market2.getRanking());
            case 1:
                return kotlin.comparisons.ComparisonsKt.compareValues(((CasinoOfferListItem) obj).getPriority(),
                        ((CasinoOfferListItem) obj2).getPriority());
            default:
                return kotlin.comparisons.ComparisonsKt.compareValues(JavaComposeBridge.textUnitValue(obj2), JavaComposeBridge.textUnitValue(obj));
        }
    }
}
