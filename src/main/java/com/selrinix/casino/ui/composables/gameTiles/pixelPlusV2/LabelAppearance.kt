/*
 * Pairs a label's background brush with the colour of its text.
 */
package com.selrinix.casino.ui.composables.gameTiles.pixelPlusV2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

internal data class LabelAppearance(
    val background: Brush,
    val textColor: Color,
)
