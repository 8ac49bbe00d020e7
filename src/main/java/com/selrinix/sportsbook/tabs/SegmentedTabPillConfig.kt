/*
 * Holds the selected-tab pill's themed background color and shadow elevation; neither has a
 * default.
 */
package com.selrinix.sportsbook.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class SegmentedTabPillConfig(
    val backgroundColor: @Composable () -> Color,
    val shadowElevation: Dp
)
