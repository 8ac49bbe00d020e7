package loyalty.domain.model

import com.betano.sportsbook.R
import com.selrinix.rewards.common.models.reward.Reward
import com.selrinix.ui.utils.UiText
import com.selrinix.ui.utils.hasText

/**
 * Represents the information of My Points Card
 *
 * @property iconUrl The icon url of My Points card
 * @property phaseType The type of phase
 * @property rewardStrategy The reward strategy of the phase
 * @property progressPercent The percentage in range [0,1] of the progress inside the current milestone
 * @property remainingPoints The remaining points to unlock the next milestone
 * @property userPoints The current user points
 * @property reward The reward shown in the card
 * @property tooltipInfo Tooltip configuration info
 * @property isFirstMilestoneOfPhase Defines whether the entire phase is displayed or just one recurring milestone
 * @property syncStatus Currently synced or outdated
 */
data class MyPointsInfo(
    val iconUrl: String = "",
    val phaseType: LoyaltyPhaseType,
    val rewardStrategy: LoyaltyPhaseRewardStrategy,
    val progressPercent: Float,
    val remainingPoints: Int,
    val userPoints: Int,
    val reward: Reward?,
    val tooltipInfo: TooltipInfo?,
    val isFirstMilestoneOfPhase: Boolean,
    val syncStatus: SyncStatus
) {

    /**
     * Defines the background of my points card based on the type of phase
     */
    val cardBackground: Int = phaseType.myPointsCardBackground

    /**
     * Defines the nudge text of my points card based on the reward strategy and the progress percentage.
     * For REWARD_ALL the nudge text is shown when the progress reaches 80%.
     * For REWARD_HIGHEST a general nudge text is shown for the first milestone of the phase,
     * otherwise the nudge text is shown when the progress reaches 80%.
     */
    val nudge: UiText = when (rewardStrategy) {
        LoyaltyPhaseRewardStrategy.REWARD_ALL -> {
            // At 80% or more of the current milestone, the nudge names the remaining points. For
            // example, 0.85 progress with 30 points left gives the plural text for 30.
            if (progressPercent >= 0.8f) {
                UiText.PluralText(R.plurals.loyalty_my_points_card_nudge_text_main_phase, remainingPoints)
            } else {
                UiText.EmptyText
            }
        }

        LoyaltyPhaseRewardStrategy.REWARD_HIGHEST -> {
            // The first milestone of a recurring phase has no secured reward yet. It always shows
            // the general nudge, whatever the progress.
            if (isFirstMilestoneOfPhase) {
                UiText.ResourceText(R.string.loyalty_my_points_card_nudge_text_recurring_phase_no_secured_reward)
            } else if (progressPercent >= 0.8f) {
                UiText.PluralText(R.plurals.loyalty_my_points_card_nudge_text_recurring_phase_with_secured_reward, remainingPoints)
            } else {
                UiText.EmptyText
            }
        }
    }

    val hasNudge: Boolean = nudge.hasText()

    /**
     * A recurring card past its first milestone that already carries a reward counts as having a
     * secured reward.
     */
    val isSecuredRecurring: Boolean = phaseType == LoyaltyPhaseType.RECURRING && !isFirstMilestoneOfPhase && reward != null

    object Factory {
        fun create(
            enabled: Boolean,
            isFirstMilestoneOfPhase: Boolean,
            myPointsIconUrl: String,
            phaseType: LoyaltyPhaseType,
            rewardStrategy: LoyaltyPhaseRewardStrategy,
            progressInfo: MilestoneProgressInfo,
            remainingPoints: Int,
            reward: Reward?,
            tooltipInfo: TooltipInfo?,
            syncStatus: SyncStatus
        ): MyPointsInfo? {
            // A disabled card yields null rather than an empty card. The header then holds no My
            // Points info.
            if (!enabled) return null
            // The arguments are positional and must follow the constructor order. progressPercent
            // comes from progressInfo.progress, and userPoints comes from progressInfo.userPoints.
            return MyPointsInfo(
                myPointsIconUrl,
                phaseType,
                rewardStrategy,
                progressInfo.progress,
                remainingPoints,
                progressInfo.userPoints,
                reward,
                tooltipInfo,
                isFirstMilestoneOfPhase,
                syncStatus
            )
        }
    }

    companion object {

        const val version: Int = 0
    }
}
