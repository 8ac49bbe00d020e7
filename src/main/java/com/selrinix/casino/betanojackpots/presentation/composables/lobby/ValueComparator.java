/*
 * Compares two values in one of two ways, chosen once at construction by mode.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.lobby;

import gr.valdelor.sportsbook.models.danae.Market;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ValueComparator implements Comparator {
    public final int mode;

    public ValueComparator(int mode) {
        this.mode = mode;
    }

    // Mode 0 orders text sizes from largest to smallest; any other mode orders markets by handicap.
    @Override
    public final int compare(Object left, Object right) {
        switch (mode) {
            case 0:
                // The arguments are swapped to give descending order. For sizes 24 and 16,
                // compareValues(16, 24) is negative, so 24 sorts first.
                return ComparisonsKt.compareValues(arch.compose.JavaComposeBridge.textUnitValue(right), arch.compose.JavaComposeBridge.textUnitValue(left));
            default:
                // compareValues orders a null handicap before any non-null one, and a non-Market
                // argument throws ClassCastException.
                return ComparisonsKt.compareValues(((Market) left).getHandicap(), ((Market) right).getHandicap());
        }
    }
}
