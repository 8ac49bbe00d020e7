/*
 * Compares objects of one of three kinds, chosen by the int given at construction, using Kotlin's
 * compareValues on one field or getter per kind.
 */
package ag.obraria.virtualstadium.datasdk.services.insights;

import gr.valdelor.sportsbook.models.danae.Market;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import master.details.ui.questions.models.SelectionUiModel;

// The type picks what is compared; the default case sorts in descending order.
public final class RankedItemComparator implements Comparator {
    public final int type;

    public RankedItemComparator(int i) {
        this.type = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // compareValues ranks null below any non-null value, so nulls come first in cases 0 and 1
        // and last in the default case with its swapped arguments. Every other type value,
        // negative ones included, falls to the default case.
        switch (this.type) {
            case 0:
                return ComparisonsKt.compareValues(((MarketSortingData) obj).marketPriority, ((MarketSortingData) obj2).marketPriority);
            case 1:
                return ComparisonsKt.compareValues(((Market) obj).getRanking(), ((Market) obj2).getRanking());
            default:
                return ComparisonsKt.compareValues(((SelectionUiModel) obj2).data.value, ((SelectionUiModel) obj).data.value);
        }
    }
}
