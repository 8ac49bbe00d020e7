package com.selrinix.casino.gameplay.presentation.composables

import androidx.compose.ui.unit.Dp

/**
 * Pill width is computed from the item width, so it can differ from the width offered by the
 * parent.
 */
internal data class BottomBarLayoutSpec(
    val mode: BottomBarLayoutMode,
    /** Width of each item slot */
    val itemWidth: Dp,
    /** Total width of the pill */
    val pillWidth: Dp,
)
