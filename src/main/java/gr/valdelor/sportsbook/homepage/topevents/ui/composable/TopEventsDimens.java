/*
 * Holds three fixed spacing values, 8, 0 and 2, assigned once in a static initializer.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable;

public final class TopEventsDimens {
    public static final float spacingMedium;
    public static final float spacingNone;
    public static final float spacingSmall;

    static {
        spacingMedium = 8;
        spacingNone = 0;
        spacingSmall = 2;
    }
}
