/*
 * Turns a stake offer's network status into the pieces a card shows: a badge, an optional gradient
 * background, an optional vertical milestone progress bar and a footer. Callers go through
 * Factory.fromStatus, whose when covers every status with no else branch. Each subclass fixes the
 * parent's constructor arguments, so a state's visuals come only from the values it holds.
 * Completed and Failed take no input and keep the parent's default footer.
 */
package telnoFen.common.domain.model

import com.betano.sportsbook.R
import com.selrinix.rewards.common.ui.labels.StatusLabel
import com.selrinix.rewards.common.ui.progressbar.model.ProgressVerticalMilestoneState
import common.models.progress.ProgressBarGradientBackground
import telnoFen.common.data.model.StakeOfferNetworkStatus

/**
 * Umbrella class for TelnoFen: offer ui state based on different offer statuses
 */
internal sealed class StakeOfferState(
    val label: StakeOfferBadge,
    val background: ProgressBarGradientBackground? = null,
    val progressBar: ProgressVerticalMilestoneState? = null,
    val footer: StakeOfferFooter = StakeOfferFooter(),
) {

    /**
     * fromStatus reads stakeTargetAchieved, playUrl and forceHideFooter only for IN_PROGRESS, and
     * expirationTime only for NONE and IN_PROGRESS. For the other statuses those arguments are
     * ignored, so any value may be passed.
     */
    object Factory {
        /**
         * source statuses: [StakeOfferNetworkStatus.NONE], [StakeOfferNetworkStatus.FAILED],
         * [StakeOfferNetworkStatus.IN_PROGRESS], [StakeOfferNetworkStatus.COMPLETED]
         */
        fun fromStatus(
            status: StakeOfferNetworkStatus,
            stakeTargetAchieved: Boolean,
            expirationTime: Long,
            playUrl: String?,
            forceHideFooter: Boolean,
        ): StakeOfferState = when (status) {
            // An offer not yet taken gets a countdown badge and a visible footer in the
            // not-opted-in state, but no background and no progress bar.
            StakeOfferNetworkStatus.NONE -> Default(
                expirationTime = expirationTime,
            )

            // In progress reuses the countdown badge and adds the default gradient and a pending
            // milestone.
            StakeOfferNetworkStatus.IN_PROGRESS -> InProgress(
                stakeTargetAchieved = stakeTargetAchieved,
                expirationTime = expirationTime,
                playUrl = playUrl,
                forceHideFooter = forceHideFooter,
            )

            // Completed and Failed are singletons, so every offer in either status shares one
            // instance.
            StakeOfferNetworkStatus.COMPLETED -> Completed
            StakeOfferNetworkStatus.FAILED -> Failed
        }
    }

    // default UI state that is shown when offer hasn't been claimed for the active user
    internal data class Default(
        val expirationTime: Long,
    ) : StakeOfferState(
        label = StakeOfferBadge.Timer(
            expirationTime = expirationTime,
        ),
        footer = StakeOfferFooter(
            isVisible = true,
            footerState = StakeOfferFooterState.NOT_OPTED_IN,
        ),
    )

    /**
     * The footer shows only when playUrl has text and forceHideFooter is false. For example,
     * playUrl "" with forceHideFooter false hides it, and so does a non-empty URL with
     * forceHideFooter true.
     */
    internal data class InProgress(
        val stakeTargetAchieved: Boolean,
        val expirationTime: Long,
        val playUrl: String?,
        val forceHideFooter: Boolean,
    ) : StakeOfferState(
        label = StakeOfferBadge.Timer(
            expirationTime = expirationTime,
        ),
        background = ProgressBarGradientBackground.Default,
        progressBar = if (stakeTargetAchieved) {
            /**
             * Stake target reached: the pendingMilestone preset.
             */
            ProgressVerticalMilestoneState.ProgressVerticalMilestoneStatePresets.pendingMilestone()
        } else {
            // Target not reached yet: the pendingEndMilestone preset.
            ProgressVerticalMilestoneState.ProgressVerticalMilestoneStatePresets.pendingEndMilestone()
        },
        footer = StakeOfferFooter(
            isVisible = !playUrl.isNullOrEmpty() && !forceHideFooter,
            playUrl = playUrl,
            footerState = StakeOfferFooterState.PLAY,
        ),
    )

    internal data object Completed : StakeOfferState(
        label = StakeOfferBadge.Label(
            labelText = R.string.offer_card___completed_state_text,
            labelType = StatusLabel.Won.INSTANCE,
        ),
        background = ProgressBarGradientBackground.Won,
        progressBar = ProgressVerticalMilestoneState.ProgressVerticalMilestoneStatePresets.checkedMilestone(),
    )

    /**
     * Mirrors Completed, with the aborted text, lost label, lost background and closed milestone.
     */
    internal data object Failed : StakeOfferState(
        label = StakeOfferBadge.Label(
            labelText = R.string.offer_card___aborted_state_text,
            labelType = StatusLabel.Lost.INSTANCE,
        ),
        background = ProgressBarGradientBackground.Lost,
        progressBar = ProgressVerticalMilestoneState.ProgressVerticalMilestoneStatePresets.closedMilestone(),
    )
}
