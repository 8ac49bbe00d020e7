/*
 * Pairs the circle size of a badge with the style of its text.
 */
package com.selrinix.rewards.common.ui.badge

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class BadgeCounterSizeModel(
    val containerSize: Dp,
    val textStyle: TextStyle,
)
