/*
 * Spacing constants shared as plain floats and set once in the static initializer; mediumSpacing
 * (18) is larger than largeSpacing (16), so order them by value, not by name.
 */
package arena.presentation.components.hypeBar;

public final class HypeBarDimens {
    public static final float largeSpacing;
    public static final float mediumSpacing;
    public static final float smallSpacing;
    public static final float xLargeSpacing;

    static {
        largeSpacing = 16;
        smallSpacing = 2;
        mediumSpacing = 18;
        xLargeSpacing = 32;
    }
}
