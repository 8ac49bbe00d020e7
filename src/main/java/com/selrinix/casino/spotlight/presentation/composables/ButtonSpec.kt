/*
 * Groups the text style, horizontal and vertical padding and minimum height that size a button.
 */
package com.selrinix.casino.spotlight.presentation.composables

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

internal data class ButtonSpec(
    val textStyle: TextStyle,
    val paddingHorizontal: Dp,
    val paddingVertical: Dp,
    val minHeight: Dp,
)
