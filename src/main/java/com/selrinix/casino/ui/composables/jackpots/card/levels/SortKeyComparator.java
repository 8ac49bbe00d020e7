/*
 * Comparator offering two orderings, chosen once at construction. compare casts its arguments to
 * whatever the chosen ordering expects, so elements of the other kind fail at runtime.
 */
package com.selrinix.casino.ui.composables.jackpots.card.levels;

import common.services.responsible_gaming.risk_level.model.QuestionOption;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator {
    // 0 orders text units descending by value, any other value orders question options by display order
    public final int variant;

    public SortKeyComparator(int variant) {
        this.variant = variant;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (variant) {
            case 0:
                // The arguments are swapped, second before first, to get descending order. Values
                // 12 and 16 give compareValues(16, 12) > 0, so 16 sorts ahead of 12.
                return kotlin.comparisons.ComparisonsKt.compareValues(arch.compose.JavaComposeBridge.textUnitValue(second),
                        arch.compose.JavaComposeBridge.textUnitValue(first));
            default:
                // Any element that is not a QuestionOption throws ClassCastException here.
                return kotlin.comparisons.ComparisonsKt.compareValues(((QuestionOption) first).getDisplayOrder(),
                        ((QuestionOption) second).getDisplayOrder());
        }
    }
}
