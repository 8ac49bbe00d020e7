/*
 * Models each state an offer card can be in as a fixed bundle of badge, progress background,
 * milestone and footer, so a view reads those four properties without branching on the state.
 * Subclasses pass their values up through the base constructor, so the properties are set once and
 * never change afterwards. Completed, Failed and FailedCashout are singletons with fixed labels
 * and presets. InProgress and Default derive a timer badge and a footer from their own fields.
 */
package casino.viewModels.missions.details

import com.betano.sportsbook.R
import com.selrinix.rewards.common.ui.labels.StatusLabel
import com.selrinix.rewards.common.ui.progressbar.model.ProgressVerticalMilestoneState
import com.selrinix.rewards.common.ui.timer.TimerType
import common.models.progress.ProgressBarGradientBackground
import telnoFen.common.domain.model.StakeOfferBadge
import telnoFen.common.domain.model.StakeOfferFooter
import telnoFen.common.domain.model.StakeOfferFooterState

// The milestone is taken by the constructor and kept as a property.
sealed class OfferCardState2(
    val offer: StakeOfferBadge,
    val background: ProgressBarGradientBackground? = null,
    val milestone: ProgressVerticalMilestoneState? = null,
    val footer: StakeOfferFooter = StakeOfferFooter(),
) {

    /**
     * Passes no footer, so it keeps the base constructor's default StakeOfferFooter().
     */
    data object Completed : OfferCardState2(
        offer = StakeOfferBadge.Label(
            labelText = R.string.offer_card___completed_state_text,
            labelType = StatusLabel.Won.INSTANCE
        ),
        background = ProgressBarGradientBackground.Won,
        milestone = ProgressVerticalMilestoneState.ProgressVerticalMilestoneStatePresets.checkedMilestone(),
    )

    /**
     * The footer shows only when playUrl is non-null and non-empty and footerVisible is true. For
     * example, playUrl "" with footerVisible true still gives a hidden footer.
     */
    data class InProgress(
        val stakeTargetAchieved: Boolean,
        val expirationTime: Long,
        val playUrl: String?,
        val footerVisible: Boolean,
        val timerType: TimerType,
    ) : OfferCardState2(
        offer = StakeOfferBadge.Timer(expirationTime, timerType),
        background = ProgressBarGradientBackground.Default,
        milestone = if (stakeTargetAchieved) {
            /**
             * A met stake target picks the pending preset.
             */
            ProgressVerticalMilestoneState.ProgressVerticalMilestoneStatePresets.pendingMilestone()
        } else {
            // An unmet target picks the pending-end preset instead.
            ProgressVerticalMilestoneState.ProgressVerticalMilestoneStatePresets.pendingEndMilestone()
        },
        footer = StakeOfferFooter(
            isVisible = !playUrl.isNullOrEmpty() && footerVisible,
            playUrl = playUrl,
            footerState = StakeOfferFooterState.PLAY
        )
    )

    /**
     * Has no background or milestone, and its footer is NOT_OPTED_IN. Visibility comes straight
     * from footerVisible with no URL check, since this state carries no play URL.
     */
    data class Default(
        val expirationTime: Long,
        val timerType: TimerType,
        val footerVisible: Boolean,
    ) : OfferCardState2(
        offer = StakeOfferBadge.Timer(
            expirationTime,
            timerType
        ),
        background = null,
        milestone = null,
        footer = StakeOfferFooter(
            isVisible = footerVisible,
            footerState = StakeOfferFooterState.NOT_OPTED_IN
        )
    )

    /**
     * Shares the lost label type, lost background and closed milestone with FailedCashout, and
     * differs only in its label text.
     */
    data object Failed : OfferCardState2(
        offer = StakeOfferBadge.Label(
            labelText = R.string.offer_card___aborted_state_text,
            labelType = StatusLabel.Lost.INSTANCE
        ),
        background = ProgressBarGradientBackground.Lost,
        milestone = ProgressVerticalMilestoneState.ProgressVerticalMilestoneStatePresets.closedMilestone(),
    )

    data object FailedCashout : OfferCardState2(
        offer = StakeOfferBadge.Label(
            labelText = R.string.offer_card___aborted_cashout_state_text,
            labelType = StatusLabel.Lost.INSTANCE
        ),
        background = ProgressBarGradientBackground.Lost,
        milestone = ProgressVerticalMilestoneState.ProgressVerticalMilestoneStatePresets.closedMilestone(),
    )
}
