/*
 * Styles the outer track that holds the segmented tabs: its padding, background, shape and an
 * inner shadow.
 */
package com.selrinix.sportsbook.tabs

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * By default the track is a capsule, because 50 percent corners round both ends fully. Its inner
 * shadow has a 2 dp blur, sits 1 dp lower and is black at 10% alpha.
 */
data class SegmentedTabsContainerConfig(
    val innerPadding: @Composable () -> PaddingValues = { PaddingValues(horizontal = 4.dp, vertical = 4.dp) },
    val backgroundColor: @Composable () -> Color = { MaterialTheme.colorScheme.surfaceVariant },
    val shape: @Composable () -> Shape = { RoundedCornerShape(percent = 50) },
    val innerShadowBlur: Dp = 2.dp,
    val innerShadowOffsetX: Dp = 0.dp,
    val innerShadowOffsetY: Dp = 1.dp,
    val innerShadowColor: @Composable () -> Color = { Color.Black.copy(alpha = 0.1f) },
)
