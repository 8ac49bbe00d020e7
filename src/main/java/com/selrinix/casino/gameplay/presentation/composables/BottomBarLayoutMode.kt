package com.selrinix.casino.gameplay.presentation.composables

/**
 * Chosen from the item count by BottomBarMeasurePolicy; counts outside 1..5 are rejected there.
 */
internal enum class BottomBarLayoutMode {
    /** 4-5 items: pill fills full width, items split equally */
    FILL,
    /** 3 items: capped-width pill, items split equally within cap */
    CAPPED,
    /** 1-2 items: items hug their content */
    HUG,
}
