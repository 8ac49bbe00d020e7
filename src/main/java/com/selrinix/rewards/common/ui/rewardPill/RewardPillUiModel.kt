package com.selrinix.rewards.common.ui.rewardPill

/**
 * Defines different UI models for representing a Reward pill in different configurations.
 */
sealed interface RewardPillUiModel {
    /**
     * Passed as an Int; each model below forwards the value from its Standard.
     */
    val rewardIcon: Int

    /**
     * True if the reward pill is enabled.
     */
    val enabled: Boolean

    /**
     * True if the pill has a bet builder badge to be shown.
     */
    val hasBetBuilderBadge: Boolean

    /**
     * Default UI model for a Reward pill.
     *
     * @param rewardIcon The icon of the pill.
     * @param enabled When set to not enabled, reward pill will be shown as disabled.
     * @param rewardText The main text of the pill.
     * @param rewardType The reward type text of the pill.
     * @param rewardClassification An optional classification hint.
     * @param hasBetBuilderBadge Whether a bet builder badge is shown.
     */
    data class Standard(
        override val rewardIcon: Int,
        override val enabled: Boolean = true,
        val rewardText: String,
        val rewardType: String,
        val rewardClassification: String? = null,
        override val hasBetBuilderBadge: Boolean = false
    ) : RewardPillUiModel

    /**
     * UI Model for a Reward pill with `rewardType` and `innerRewardType` and `innerRewardClassification`.
     */
    data class WithInnerType internal constructor(
        val standard: RewardPillUiModel.Standard,
        val innerRewardType: String?,
        val innerRewardClassification: String?
    ) : RewardPillUiModel {
        /**
         * These overrides copy the values from standard when the object is built, so the wrapper
         * reports the same icon, state and badge flag as the Standard inside it.
         */
        override val rewardIcon: Int = standard.rewardIcon
        override val enabled: Boolean = standard.enabled
        override val hasBetBuilderBadge: Boolean = standard.hasBetBuilderBadge
    }

    /**
     * UI model for a reward mega odds.
     * ┌──────────────────────────────────────────────────────┐
     * │ rewardClassification                                 │
     * │ rewardType                                           │
     * │ conditionText   originalOddsText   boostedOddsText   │
     * └──────────────────────────────────────────────────────┘
     * @param standard [Standard] model for the reward pill.
     * @param conditionText The condition text shown before the odds.
     * @param originalOddsText The previous reward amount that the reward was having before being boosted.
     * @param boostedOddsText The new boosted reward amount.
     */
    data class WithMegaOdds internal constructor(
        val standard: Standard,
        val conditionText: String,
        val originalOddsText: String,
        val boostedOddsText: String,
    ) : RewardPillUiModel {
        /**
         * Forwarded from standard at construction; change the Standard and build a new model to
         * change these values.
         */
        override val rewardIcon: Int = standard.rewardIcon
        override val enabled: Boolean = standard.enabled
        override val hasBetBuilderBadge: Boolean = standard.hasBetBuilderBadge
    }
}
