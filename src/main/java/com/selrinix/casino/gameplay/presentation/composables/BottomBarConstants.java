/*
 * Fixed maximum widths for bottom-bar items and the pill, plus the width a row of equal items
 * takes.
 */
package com.selrinix.casino.gameplay.presentation.composables;

/**
 * Internal width constants for Bottom Bar layout dimension resolution.
 */
public final class BottomBarConstants {
    public static final float FILL_ITEM_MAX_WIDTH = (float) 260;
    public static final float CAPPED_PILL_MAX_WIDTH = (float) 306;
    public static final float HUG_ITEM_MAX_WIDTH = (float) 126;

    /**
     * Items times width, plus padding on both sides, minus one overlap per gap: 3 items of 100
     * with padding 8 and overlap 4 give 300 + 16 - 8 = 308, and zero items give twice the padding
     * plus one overlap.
     */
    public static final float totalItemsWidth(BottomBarDimensions bottomBarDimensions, int itemCount, float itemWidth) {
        return (itemWidth * ((float) itemCount)) + (bottomBarDimensions.pillPadding * (float) 2) - (bottomBarDimensions.itemOverlap * ((float) (itemCount - 1)));
    }
}
