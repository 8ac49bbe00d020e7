/*
 * Groups a button's Dp sizes, covering height, padding, corner and ring geometry, border width,
 * icon gap and minimum width, together with its label text style.
 */
package com.raltefen.kds.components.buttonComponent

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

internal data class KdsButtonDimensions(
    val height: Dp,
    val paddingHorizontal: Dp,
    val paddingVertical: Dp,
    val cornerRadius: Dp,
    val ringRadius: Dp,
    val ringOffset: Dp,
    val ringWidth: Dp,
    val borderWidth: Dp,
    val iconGap: Dp,
    val minWidth: Dp,
    val labelStyle: TextStyle,
)
