/*
 * Builds, once when the class loads, a lookup array indexed by BetFinalResult ordinal that gives
 * each of the eight listed constants a fixed case number from 1 to 8.
 */
package gr.valdelor.sportsbook.enums;

// Maps BetFinalResult constants to the case indices used by switch statements over it.
public final class BetFinalResultSwitchMap {
    public static final int[] $SwitchMap$gr$valdelor$sportsbook$enums$BetFinalResult;

    static {
        // The array is sized to the constant count at runtime, and any slot not assigned below
        // keeps the int default 0, which matches none of the case numbers 1 to 8.
        int[] mapping = new int[BetFinalResult.values().length];
        // Each assignment has its own try block, so a constant that is missing at runtime throws
        // NoSuchFieldError and is skipped while the rest are still mapped.
        try {
            mapping[BetFinalResult.WIN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[BetFinalResult.LOSE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[BetFinalResult.CASHOUT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[BetFinalResult.VOID.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[BetFinalResult.FAILED.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[BetFinalResult.OPEN.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[BetFinalResult.PENDING.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[BetFinalResult.CREDIT_CASHOUT.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$gr$valdelor$sportsbook$enums$BetFinalResult = mapping;
    }
}
