/*
 * Fixed tag strings for the reward pill and its icon, amount and type.
 */
package com.selrinix.rewards.common.ui.rewardPill

enum class RewardPillTestIds(val value: String) {
    PILL("reward_pill"),
    ICON("reward_pill_icon"),
    AMOUNT("reward_pill_amount"),
    TYPE("reward_pill_type"),
}
