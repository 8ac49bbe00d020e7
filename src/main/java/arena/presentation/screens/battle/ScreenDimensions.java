/*
 * Two float constants, width 381 and height 182, for sizing screen elements.
 */
package arena.presentation.screens.battle;

/** Shared dimension constants */
public final class ScreenDimensions {
    public static final float width = 381;
    public static final float height = 182;
}
