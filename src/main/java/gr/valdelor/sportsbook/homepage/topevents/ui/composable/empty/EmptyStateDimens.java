/*
 * Holds two float size constants, assigned once in the static initializer.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable.empty;

public final class EmptyStateDimens {
    public static final float itemSize;
    public static final float listHeight;

    static {
        itemSize = 40;
        listHeight = 300;
    }
}
