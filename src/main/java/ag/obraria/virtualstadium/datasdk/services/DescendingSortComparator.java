/*
 * Compares objects in one of two ways, chosen by the kind given at construction. Kind 0 orders
 * messages by createdAt with the newest first, and any other kind orders listing participants by
 * ascending order value.
 */
package ag.obraria.virtualstadium.datasdk.services;

import java.util.Comparator;

import arena.network.model.listing.ListingParticipant;

import ag.obraria.virtualstadium.datasdk.model.Message2;

import kotlin.comparisons.ComparisonsKt;

public final class DescendingSortComparator implements Comparator {
    public final int kind;

    public DescendingSortComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                return ComparisonsKt.compareValues(((Message2) second).getCreatedAt(), ((Message2) first).getCreatedAt());
            default:
                // participants without an order are sorted last
                Integer order = ((ListingParticipant) first).getOrder();
                // Example: orders 2, null and 1 sort as 1, 2, null. A participant whose order is
                // Integer.MAX_VALUE ties with one that has no order.
                int intValue = order != null ? order.intValue() : Integer.MAX_VALUE;
                Integer order2 = ((ListingParticipant) second).getOrder();
                return ComparisonsKt.compareValues(Integer.valueOf(intValue), Integer.valueOf(order2 != null ? order2.intValue() : Integer.MAX_VALUE));
        }
    }
}
