/*
 * Wraps a PrimaryComparator and uses InsightsSection timestamps only when it reports equality.
 */
package ag.obraria.virtualstadium.datasdk.services.insights;

import ag.obraria.virtualstadium.datasdk.network.models.InsightsSection;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// On a tie of the base comparator, orders by timestamp in descending order.
public final class TieBreakingComparator<T> implements Comparator {
    public final PrimaryComparator baseComparator;

    public TieBreakingComparator(PrimaryComparator comparator) {
        this.baseComparator = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        int result = this.baseComparator.compare(t, t2);
        // The tie-break swaps its arguments, so a null timestamp, which compareValues ranks
        // lowest, sorts after non-null ones. On a tie, both elements must be InsightsSection, or
        // the cast throws ClassCastException.
        return result != 0 ? result : ComparisonsKt.compareValues(((InsightsSection) t2).timestamp, ((InsightsSection) t).timestamp);
    }
}
