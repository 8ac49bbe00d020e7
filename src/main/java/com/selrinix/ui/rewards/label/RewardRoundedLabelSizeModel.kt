package com.selrinix.ui.rewards.label

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * All dimensions for one label size, kept together so a style resolves to a single value.
 */
data class RewardRoundedLabelSizeModel(
    val minHeight: Dp,
    val horizontalPadding: Dp,
    val verticalPadding: Dp,
    val iconSize: Dp,
    val cornerRadius: Dp,
    val textStyle: TextStyle
)
