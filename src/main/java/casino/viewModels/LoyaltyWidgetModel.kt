/*
 * Bundles loyalty widget data with defaults, and derives a capped progress percentage plus the
 * message and reward choices that depend on recurringPhaseCompleted.
 */
package casino.viewModels

import com.betano.sportsbook.R
import com.selrinix.rewards.common.models.reward.Reward
import loyalty.domain.model.LoyaltyPhaseType

data class LoyaltyWidgetModel(
    val campaignId: Int = 0,
    val points: Int = 0,
    val nextMilestonePoints: Int = 0,
    val recurringPhaseCompleted: Boolean = false,
    val gameContribution: String = "",
    val bulkReward: Reward? = null,
    val nextReward: Reward? = null,
    val phaseType: LoyaltyPhaseType = LoyaltyPhaseType.MAIN,
    val backgroundImageUrl: String = "",
    val myPointsIconUrl: String = "",
    val endTime: Long = 0,
) {

    /**
     * Computed once at construction: 30 of 120 points gives 25; 0 of 0 is NaN and yields 0, while
     * 5 of 0 is infinite and caps at 100.
     */
    val progressPercent: Float =
        ((points.toFloat() / nextMilestonePoints) * 100).takeUnless { it.isNaN() }?.coerceAtMost(100f) ?: 0f

    val messageResId: Int =
        if (recurringPhaseCompleted) {
            R.string.loyalty_secured_reward_text
        } else {
            R.string.in_game_widget_loyalty_next_reward
        }

    val displayedReward: Reward? by lazy { if (recurringPhaseCompleted) bulkReward else nextReward }
}
