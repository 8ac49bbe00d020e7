/*
 * Progress is either none, or a placement or settlement bar with a percent, a gradient background,
 * and current and target values as text. Only settlement also carries a vertical milestone state.
 */
package telnoFen.common.domain.model

import common.models.progress.ProgressBarGradientBackground
import com.selrinix.rewards.common.ui.progressbar.model.ProgressVerticalMilestoneState

sealed class StakeOfferProgressState {
    data object None : StakeOfferProgressState()
    data class Settlement(
        val progressPercent: Int,
        val background: ProgressBarGradientBackground,
        val currentValue: String,
        val targetValue: String,
        val verticalMilestoneState: ProgressVerticalMilestoneState,
    ) : StakeOfferProgressState()

    data class Placement(
        val progressPercent: Int,
        val background: ProgressBarGradientBackground,
        val currentValue: String,
        val targetValue: String,
    ) : StakeOfferProgressState()
}
