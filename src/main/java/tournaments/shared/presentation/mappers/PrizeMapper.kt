/*
 * Turns a domain tournament prize into a UI prize model. It maps the optional reward through a new
 * RewardUiMapper and picks the background by style index from PrizeBackground.backgroundsByStyle.
 */
package tournaments.shared.presentation.mappers

import calendar.v3.presentation.mappers.RewardUiMapper
import tournaments.shared.domain.models.TournamentPrize
import tournaments.shared.presentation.components.prizes.PrizeBackground
import tournaments.shared.presentation.components.prizes.TournamentPrizeUiModel

class PrizeMapper(
) {
    fun toPrize(
        prize: TournamentPrize,
        bgStyleIndex: Int
    ) = TournamentPrizeUiModel(
        position = prize.position,
        reward = prize.prize?.let(RewardUiMapper()::toRewardModel),
        background = PrizeBackground.backgroundsByStyle.value[
            bgStyleIndex,
        ] ?: PrizeBackground.SolidBackground.INSTANCE,
    )
}
