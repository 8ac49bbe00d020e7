package com.selrinix.ui.rewards.models

/**
 * UI model representing an active reward card.
 */
public data class ActiveRewardModel(
    val rewardId: Long = 0,
    val rewardType: RewardType = RewardType.UNKNOWN,
    val rewardAmount: String = "",
    /** Optional subtitle line. Empty when absent. */
    val rewardSubtitle: String = "",
    val activeRewardLockedState: ActiveRewardLockedState? = null,
    val expirationDate: String = "",
    val expirationDateLabel: String = "",
    val labelText: String = "",
    val isNew: Boolean = false,
    val isExpiring: Boolean = false,
    val activeRewardProgress: ActiveRewardProgress? = null,
    val rewardsCounter: String? = null,
    val showRewardCounterNewIndicator: Boolean = false,
    val hasBetBuilderBadge: Boolean = false,
    val betBuilderBadgeText: String = "",
    val betBuilderBadgeMinifiedText: String = "",
    val rewardTypeName: String = "",
)
