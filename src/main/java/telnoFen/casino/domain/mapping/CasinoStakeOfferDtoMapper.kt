/*
 * Turns a casino stake-offer progress DTO into per-user display data. Missing fields are filled
 * with defaults, StakeOfferState.Factory picks the offer state from the network status, and the
 * progress bar, badge, footer and withdraw button all follow from that state.
 */
package telnoFen.casino.domain.mapping

import common.models.progress.ProgressBarGradientBackground
import telnoFen.casino.data.model.CasinoStakeOfferProgressDto
import telnoFen.casino.domain.model.CasinoStakeOfferUserInfo
import telnoFen.common.data.model.StakeOfferNetworkStatus
import telnoFen.common.domain.mapping.formatAmount
import telnoFen.common.domain.mapping.formatAmountCompact
import telnoFen.common.domain.model.StakeOfferProgressState
import telnoFen.common.domain.model.StakeOfferState

object CasinoStakeOfferDtoMapper {

    fun toDomainModel(dto: CasinoStakeOfferProgressDto, forceHideFooter: Boolean): CasinoStakeOfferUserInfo {
        val percentage = dto.progressPercentage ?: 0.0
        // A null status, or one not found in the map, falls back to NONE.
        val status = dto.status?.let { StakeOfferNetworkStatus.map[it] } ?: StakeOfferNetworkStatus.NONE
        // The goal counts as met at 100 or above, so 100.0 or 120.0 gives true and 99.9 gives
        // false.
        val isGoalCompleted = percentage >= 100
        val offerState = StakeOfferState.Factory.fromStatus(
            status = status,
            stakeTargetAchieved = isGoalCompleted,
            expirationTime = dto.expiration ?: 0,
            playUrl = dto.playUrl,
            forceHideFooter = forceHideFooter
        )

        // The Default state gets no progress bar; every other state gets a placement bar.
        val progress = if (offerState is StakeOfferState.Default) {
            StakeOfferProgressState.None
        } else {
            // toInt() truncates, so 99.9 percent is shown as 99.
            StakeOfferProgressState.Placement(
                progressPercent = percentage.toInt(),
                background = offerState.background ?: ProgressBarGradientBackground.Default,
                currentValue = dto.currentProgress.formatAmount(),
                targetValue = dto.targetProgress.formatAmountCompact()
            )
        }

        // The withdraw button shows only while the state is InProgress.
        return CasinoStakeOfferUserInfo(
            bannerExtraContent = offerState.label,
            progress = progress,
            footer = offerState.footer,
            withdrawButtonVisible = offerState is StakeOfferState.InProgress,
        )
    }
}
