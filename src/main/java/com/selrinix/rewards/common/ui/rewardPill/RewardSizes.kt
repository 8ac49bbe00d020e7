/*
 * Bundles the sizes, text styles, layout flags and badge style that one reward pill is drawn with.
 * Plain float inputs are wrapped into Dp by a companion factory.
 */
package com.selrinix.rewards.common.ui.rewardPill

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.selrinix.ui.rewards.bb_badge.BetBuilderBadgeStyle

data class RewardSizes(
    val height: Dp,
    val iconSize: Dp,
    val spacing: Dp,
    val paddingStart: Dp,
    val paddingEnd: Dp,
    val textStyle: TextStyle,
    val textStyleRewardType: TextStyle,
    val textStyleInnerRewardType: TextStyle,
    val textStyleClassification: TextStyle,
    val inlineValues: Boolean,
    val additionalInfoVisible: Boolean,
    val betBuilderBadgeStyle: BetBuilderBadgeStyle
) {
    /**
     * fromPacked keeps the constructor's parameter order, and each float becomes the Dp field in
     * the same position. All five are Float, so two swapped arguments still compile but give wrong
     * sizes.
     */
    companion object {
        /** For the Java pill sizes, which hold the sizes as floats and can't call a constructor taking value classes. */
        @JvmStatic
        fun fromPacked(height: Float, iconSize: Float, spacing: Float, paddingStart: Float, paddingEnd: Float, textStyle: TextStyle, textStyleRewardType: TextStyle, textStyleInnerRewardType: TextStyle, textStyleClassification: TextStyle, inlineValues: Boolean, additionalInfoVisible: Boolean, betBuilderBadgeStyle: BetBuilderBadgeStyle) =
            RewardSizes(Dp(height), Dp(iconSize), Dp(spacing), Dp(paddingStart), Dp(paddingEnd), textStyle, textStyleRewardType, textStyleInnerRewardType, textStyleClassification, inlineValues, additionalInfoVisible, betBuilderBadgeStyle)
    }
}
