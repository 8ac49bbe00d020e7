/*
 * Builds a RewardProgress from the current, required and milestone values, with a label showing
 * both amounts through the currency formatter.
 */
package evdeNex.domain.mappers.bonusRewardProgress

import com.selrinix.ui.rewards.models.RewardProgress
import common.helpers.CurrencyFormatter

class BonusRewardProgressTypeMapper(
    private val configurableCurrencyFormatter: CurrencyFormatter
) {

    fun createProgress(current: Float, required: Float, milestoneValue: Float): RewardProgress {

        // Both values use the same formatter call, e.g. "5 / 20".
        val progressTextValue = configurableCurrencyFormatter.formatFloatDefaults(current) +
            " / " +
            configurableCurrencyFormatter.formatFloatDefaults(required)
        // A zero milestone means there is no milestone: (5, 20, 0) gives a plain single progress,
        // while (5, 20, 10) gives a progress with one milestone at 10.
        return if (milestoneValue == 0f) {
            RewardProgress.SingleRewardProgress(current, required, progressTextValue)
        } else {
            RewardProgress.SingleRewardProgressWithMilestones(
                current = current,
                milestones = listOf(milestoneValue),
                target = required,
                progressText = progressTextValue
            )
        }
    }
}
