/*
 * Builds a lookup table from BetsOnboarding.Type ordinals to the small case numbers used by switch
 * statements over that enum.
 */
package gr.valdelor.sportsbook.myBets.models;

public final class BetsOnboardingTypeOrdinals {
    public static final int[] $SwitchMap$gr$valdelor$sportsbook$myBets$models$BetsOnboarding$Type;

    static {
        // The array is sized to all Type constants. Any entry not set below stays 0, which matches
        // no case.
        int[] ordinals = new int[BetsOnboarding.Type.values().length];
        // Each assignment catches NoSuchFieldError, so a missing constant leaves its slot at 0
        // instead of failing class initialisation.
        try {
            ordinals[BetsOnboarding.Type.SHARE_BOOK_CODE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BetsOnboarding.Type.CREDIT_CASHOUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BetsOnboarding.Type.BET_COUNTERS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$gr$valdelor$sportsbook$myBets$models$BetsOnboarding$Type = ordinals;
    }
}
