/*
 * Holds a list of rewards for display; the element type is left unchecked.
 */
package com.selrinix.rewards.common.models.reward

data class InlineRewardListUiModel(
    val rewards: ArrayList<*>
)
