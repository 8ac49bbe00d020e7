/*
 * Describes how a single segmented tab is styled. Each value is a composable lambda, so themed
 * defaults are read from the current MaterialTheme when composed, not when the config is built.
 */
package com.selrinix.sportsbook.tabs

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * Every field has a default, so callers can override only what differs. selectedTextStyle is the
 * only nullable field and defaults to null. Disabled text defaults to onSurface at 0.38 alpha.
 */
data class SegmentedTabConfig(
    val innerPadding: @Composable () -> PaddingValues = { PaddingValues(
        horizontal = 5.dp,
        vertical = 0.dp
    ) },
    val shape: @Composable () -> Shape = { RectangleShape },
    val defaultBackgroundColor: @Composable () -> Color = { Color.Transparent },
    val selectedBackgroundColor: @Composable () -> Color = { MaterialTheme.colorScheme.surface },
    val disabledBackgroundColor: @Composable () -> Color = { Color.Transparent },
    val defaultTextColor: @Composable () -> Color = { MaterialTheme.colorScheme.onSurfaceVariant },
    val selectedTextColor: @Composable () -> Color = { MaterialTheme.colorScheme.onSurface },
    val disabledTextColor: @Composable () -> Color = { MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f) },
    val textStyle: @Composable () -> TextStyle = { MaterialTheme.typography.labelLarge },
    val selectedTextStyle: (@Composable () -> TextStyle)? = null
)
