/*
 * Compares objects in one of four ways, chosen by the kind given at construction. Both arguments
 * are cast to the type that kind expects, so mismatched objects throw ClassCastException.
 */
package ag.obraria.virtualstadium.datasdk.services;

import java.util.Comparator;

import ag.obraria.virtualstadium.datasdk.model.Message2;
import ag.obraria.virtualstadium.datasdk.network.models.InsightsSection;
import common.views.LabelWithCount;

import kotlin.comparisons.ComparisonsKt;

public final class AscendingSortComparator implements Comparator {
    public final int kind;

    public AscendingSortComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                // Cases 0 and 1 pass second before first, so later createdAt values and larger
                // counts sort first.
                return ComparisonsKt.compareValues(((Message2) second).getCreatedAt(), ((Message2) first).getCreatedAt());
            case 1:
                return ComparisonsKt.compareValues(((InsightsSection) second).count, ((InsightsSection) first).count);
            case 2:
                int[] firstArray = (int[]) first;
                int[] secondArray = (int[]) second;
                // Orders int arrays by their first element. For example, [3] against [5] gives -2,
                // which puts [3] first.
                return firstArray[0] - secondArray[0];
            default:
                return ComparisonsKt.compareValues(((LabelWithCount) first).count, ((LabelWithCount) second).count);
        }
    }
}
