package BranoLio.ui.mappers;

import androidx.compose.ui.unit.p;

import casino.widgets.game_offers_entry_point.list_items.CasinoOfferListItem;

import gr.valdelor.sportsbook.models.danae.Market;

import java.util.Comparator;

/**
 * The variant chosen at construction fixes one ordering for this instance, and each ordering casts
 * both arguments to its own element type. Comparing other types throws ClassCastException.
 */
public final class OrderComparator implements Comparator {
    // Selects which ordering this comparator applies
    public final int variant;

    public OrderComparator(int i) {
        this.variant = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The arguments are swapped here, so markets sort by descending ranking.
                Market market = (Market) obj2;
                Market market2 = (Market) obj;
                return kotlin.comparisons.a_2.b(market.getRanking(), market2.getRanking());
            case 1:
                // Offers sort by ascending priority because the arguments keep their order.
                return kotlin.comparisons.a_2.b(((CasinoOfferListItem) obj).getOffer().getPriority(),
                        ((CasinoOfferListItem) obj2).getOffer().getPriority());
            default:
                // The arguments are swapped again, so this ordering is descending.
                return kotlin.comparisons.a_2.b(p.c(((p) obj2).a), p.c(((p) obj).a));
        }
    }
}
