/*
 * Holds the text style and sizes a label is laid out with, plus whether it is slanted.
 */
package com.selrinix.casino.ui.composables.gameTiles.pixelPlusV2

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

internal data class LabelSpec(
    val textStyle: TextStyle,
    val iconSize: Dp,
    val paddingHorizontal: Dp,
    val hasSlant: Boolean,
    val minHeight: Dp,
)
