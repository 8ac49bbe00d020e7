/*
 * Builds the hero model for a tournament details screen from plain fields. It uses the current
 * time to decide whether to show the participating indicator or an ended date.
 */
package tournaments.shared.presentation.mappers

import calendar.v3.presentation.mappers.RewardUiMapper
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.rewards.common.models.reward.Reward
import tournaments.shared.presentation.components.details.TournamentDetailsHeroUiModel

class TournamentDetailsMapper(
    private val rewardUiMapper: RewardUiMapper,
    private val timeWrapper: TimeRemaining,
) {
    fun toDetails(
        id: String,
        title: String,
        backgroundImg: String,
        foregroundImg: String,
        activePeriod: LongRange,
        endDateFormatted: String,
        prizePool: Reward
    ): TournamentDetailsHeroUiModel {
        val now = timeWrapper.currentTimeMillis()
        // The indicator shows while now is before activePeriod.last.
        val isUpcoming = now < activePeriod.last
        // The ended-date check reads the clock a second time and needs a non-blank date. With an
        // end of 1000: now 900 shows the indicator and no ended date, and now 1100 shows a
        // non-blank ended date and no indicator. At exactly now 1000 neither is shown.
        return TournamentDetailsHeroUiModel(
            id = id,
            title = title,
            backgroundImageUrl = backgroundImg,
            foreGroundImageUrl = foregroundImg,
            activePeriod = activePeriod,
            endedDate = endDateFormatted.takeIf { it.isNotBlank() && timeWrapper.currentTimeMillis() > activePeriod.last },
            participatingIndicatorVisible = isUpcoming,
            prizePool = rewardUiMapper.toRewardModel(prizePool),
        )
    }
}
