/*
 * Lookup table from BettingOddsFill ordinals to the case numbers 1 to 4 used by switch statements
 * over that enum; any ordinal not listed stays 0.
 */
package com.selrinix.sportsbook.betting_common.presentation.leg;

public final class BettingOddsFillMapping {
    public static final int[] $SwitchMap$com$selrinix$sportsbook$betting_common$presentation$leg$BettingOddsFill;

    static {
        int[] mapping = new int[BettingOddsFill.values().length];
        // Each assignment is guarded against NoSuchFieldError, so a constant missing at run time
        // leaves its entry at 0 instead of failing class initialization.
        try {
            mapping[BettingOddsFill.FILLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BettingOddsFill.FILLED_CONTAINER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BettingOddsFill.PRIMARY_CONTAINER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BettingOddsFill.TRANSPARENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$selrinix$sportsbook$betting_common$presentation$leg$BettingOddsFill = mapping;
    }
}
