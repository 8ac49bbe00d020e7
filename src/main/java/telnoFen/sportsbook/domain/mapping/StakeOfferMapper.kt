/*
 * Builds the user-facing state of a stake offer from its progress DTO. StakeOfferState.Factory
 * turns the network status code and the completion flag into an offer state. That state then
 * supplies the badge, the footer, the progress bar style and the countdown flag, while
 * OfferBetsMapper turns the history bets into the bet list.
 */
package telnoFen.sportsbook.domain.mapping

import com.selrinix.rewards.common.ui.progressbar.model.ProgressVerticalMilestoneState
import common.models.progress.ProgressBarGradientBackground
import telnoFen.common.data.model.StakeOfferNetworkStatus
import telnoFen.common.domain.mapping.formatAmount
import telnoFen.common.domain.mapping.formatAmountCompact
import telnoFen.common.domain.model.StakeOfferProgressState
import telnoFen.common.domain.model.StakeOfferState
import telnoFen.sportsbook.data.model.SportsStakeOfferProgressDto
import telnoFen.sportsbook.domain.model.SportsStakeOfferBets
import telnoFen.sportsbook.domain.model.SportsStakeOfferUserInfo

class StakeOfferMapper(
    private val betsMapper: OfferBetsMapper,
) {

    fun map(dto: SportsStakeOfferProgressDto): SportsStakeOfferUserInfo {
        // A missing percentage counts as 0.0, so the offer is treated as not completed.
        val currentProgress = dto.progressPercentage ?: 0.0
        // A null status, or a code absent from StakeOfferNetworkStatus.map, falls back to NONE.
        val networkOfferStatus = dto.status
            ?.let(StakeOfferNetworkStatus.map::get)
            ?: StakeOfferNetworkStatus.NONE

        // The offer counts as completed at 100 percent or more, so 99.9 is not completed but 100.0
        // is.
        val isCompleted = currentProgress >= 100
        val offerState = StakeOfferState
            .Factory
            .fromStatus(
                status = networkOfferStatus,
                stakeTargetAchieved = isCompleted,
                expirationTime = dto.expiration ?: 0L,
                playUrl = dto.playUrl,
                false,
            )

        // A Default offer state shows no progress bar. Any other state gets a settlement bar whose
        // percent is truncated, so 42.7 becomes 42.
        val progressState =
            if (offerState is StakeOfferState.Default) {
                StakeOfferProgressState.None
            } else {
                StakeOfferProgressState.Settlement(
                    progressPercent = currentProgress.toInt(),
                    background = offerState
                        .background
                        ?: ProgressBarGradientBackground.Default,
                    currentValue = dto.currentProgress.formatAmount(),
                    targetValue = dto.targetProgress.formatAmountCompact(),
                    verticalMilestoneState =
                        offerState
                            .progressBar
                            ?: ProgressVerticalMilestoneState
                                .ProgressVerticalMilestoneStatePresets
                                .pendingEndMilestone(),
                )
            }

        val badge = offerState.label
        val offerFooter = offerState.footer
        val historyBets = betsMapper.mapBets(bets = dto.bets)
        val offerBets = SportsStakeOfferBets(
            /* items = */ historyBets,
        )
        // The countdown is shown only while the offer is InProgress.
        val shouldDisplayCountdown = offerState is StakeOfferState.InProgress

        return SportsStakeOfferUserInfo(
            /* badge = */ badge,
            /* progressState = */ progressState,
            /* bets = */ offerBets,
            /* footer = */ offerFooter,
            /* containsCountdown = */ shouldDisplayCountdown,
        )
    }
}
