/*
 * Describes a reward's progress as one of four sealed variants that share display text. The two
 * measured variants default their fraction to current over target, clamped to the 0–1 range.
 */
package com.selrinix.ui.rewards.models

public sealed class RewardProgress(public open val progressText: String) {

    /**
     * For example, current 3 with target 4 gives 0.75, while current 6 gives 1.
     */
    public data class SingleRewardProgress(
        val current: Float,
        val target: Float,
        override val progressText: String,
        val progress: Float = (current / target).coerceIn(0f, 1f),
    ) : RewardProgress(progressText)

    public data object RewardProgressEmpty : RewardProgress(progressText = "")

    public data object RewardProgressUnknown : RewardProgress(progressText = "")

    public data class SingleRewardProgressWithMilestones(
        val current: Float,
        val milestones: List<Float>,
        val target: Float,
        override val progressText: String,
        val progress: Float = (current / target).coerceIn(0f, 1f),
    ) : RewardProgress(progressText)
}
