package com.selrinix.ui.rewards.models

/**
 * Groups the progress descriptor and its semantic [state] for an [ActiveRewardModel].
 */
public data class ActiveRewardProgress(
    val type: RewardProgress,
    val state: ActiveRewardProgressState,
)
