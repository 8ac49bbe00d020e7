/*
 * Turns a mission's progress DTO and its timestamps into a MissionUserInfo for display.
 * mapProgress first picks an OfferCardState from the user's status. It then derives a progress-bar
 * state from that card state and copies the card's offer and footer into the result. Time is read
 * from the system clock, so the timer type and the active flags depend on when the method runs.
 */
package casino.mappers.missions

import casino.mappers.isWithinRange
import casino.viewModels.missions.details.MissionTimestamps
import casino.viewModels.missions.details.MissionUserInfo
import casino.viewModels.missions.details.OfferCardState
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.rewards.common.ui.timer.TimerType
import com.selrinix.sportsbook.network.model.CasinoMissionProgressDto
import com.selrinix.utils.format.odds.OddsFormatter3
import common.helpers.TerritoryManager
import common.models.progress.ProgressBarGradientBackground
import gr.valdelor.sportsbook.models.missions.dto.progress.UserStatus
import telnoFen.common.domain.mapping.formatAmount
import telnoFen.common.domain.mapping.formatAmountCompact
import telnoFen.common.domain.model.StakeOfferProgressState

class MissionProgressMapper(
	val timeWrapper: TimeRemaining,
	val dateFormatHelper: RelativeDateFormatter,
	val localConfiguration: TerritoryManager,
	val resourceProvider: StringResources,
	val oddsFormatter: OddsFormatter3
) {

	fun mapProgress(
		userProgress: CasinoMissionProgressDto?,
		timestamps: MissionTimestamps,
		isExcluded: Boolean
	): MissionUserInfo {
		// Holds the progress percentage, 0.0 when there is no progress DTO or no percentage;
		// completePercentage below is the boolean test of it against 100.
		val isComplete = userProgress?.progressPercentage ?: 0.0
		val festiveStyle = OfferCardState.festiveStyle
		val userProgressStatus = UserStatus.fromInt(userProgress?.status)
		val completePercentage = isComplete >= 100

		val endDate = timestamps.expirationTime
		val startTime = timestamps.startTime
		val playUrl = userProgress?.playUrl

		// Before the mission starts the timer counts down to the start; from the start onward it
		// counts down to the end.
		val optInId = if (startTime > System.currentTimeMillis()) {
			TimerType.STARTS_IN
		} else {
			TimerType.ENDS_IN
		}
		val optinActive = isWithinRange(
			System.currentTimeMillis(),
			timestamps.optInFrom,
			timestamps.optInTo
		)

		// Counts as active only inside the mission window and only when the user is not excluded;
		// only the in-progress card receives it.
		val isEventActive = isWithinRange(
			System.currentTimeMillis(),
			startTime,
			timestamps.expirationTime
		) && !isExcluded
		val missionUserInfo = when (userProgressStatus) {
			UserStatus.NONE -> OfferCardState.DefaultState(
				endDate = endDate,
				timerType = optInId,
				optinActive = optinActive
			)

			UserStatus.IN_PROGRESS -> OfferCardState.InProgressState(
				completePercentage,
				endDate,
				playUrl,
				isEventActive,
				optInId
			)

			UserStatus.COMPLETED, UserStatus.PLACEMENT_COMPLETED -> OfferCardState.CompletedState.COMPLETED
			UserStatus.FAILED, UserStatus.SETTLEMENT_CONDITIONS_FAILED ->
				OfferCardState.FailedState.FAILED

			UserStatus.CASHOUT_FAILED -> OfferCardState.FailedCashoutState.FAILED_CASHOUT
		}

		// Only the default (no status) card gets no bar. Every other card gets a placement bar
		// whose percent is truncated, so 99.9 shows as 99, and whose background falls back to
		// Default when the card defines none.
		val offerProgressState = when (missionUserInfo) {
			is OfferCardState.DefaultState -> StakeOfferProgressState.None
			else -> {
				val background = missionUserInfo.background ?: ProgressBarGradientBackground.Default
				StakeOfferProgressState.Placement(
					progressPercent = isComplete.toInt(),
					background = background,
					currentValue = userProgress?.currentProgress.formatAmount(),
					targetValue = userProgress?.targetProgress.formatAmountCompact(),
				)
			}
		}

		return MissionUserInfo(
			cardState = missionUserInfo.offer,
			stakeOfferProgressState = offerProgressState,
			footer = missionUserInfo.footer
		)
	}
}
