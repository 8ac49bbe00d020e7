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
) {
    companion object {
        /** For the Java label styles, which hold the sizes as floats and can't call a constructor taking value classes. */
        @JvmStatic
        fun fromPacked(minHeight: Float, horizontalPadding: Float, verticalPadding: Float, iconSize: Float, cornerRadius: Float, textStyle: TextStyle) =
            RewardRoundedLabelSizeModel(Dp(minHeight), Dp(horizontalPadding), Dp(verticalPadding), Dp(iconSize), Dp(cornerRadius), textStyle)
    }
}
