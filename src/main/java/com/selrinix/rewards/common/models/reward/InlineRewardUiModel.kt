/*
 * Pairs a drawable icon with display text and a classification label.
 */
package com.selrinix.rewards.common.models.reward

import androidx.annotation.DrawableRes

data class InlineRewardUiModel(
    @DrawableRes
    val icon: Int,
    val text: String,
    val classification: String,
)
