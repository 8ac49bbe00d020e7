/*
 * Pairs a drawable icon with text, a type name and an optional classification.
 */
package com.selrinix.rewards.common.models.reward

import androidx.annotation.DrawableRes

data class RewardUiModel(
    @DrawableRes
    val icon: Int,
    val text: String,
    val type: String,
    val classification: String?
)
