/*
 * Builds the user's progress model from a tournament rank. Position is formatted as a count,
 * points as an amount, and the optional prize becomes a reward preview or null.
 */
package tournaments.shared.presentation.mappers

import calendar.v3.presentation.mappers.RewardUiMapper
import tournaments.shared.domain.models.TournamentRank
import tournaments.shared.presentation.models.TournamentUserProgressUiModel

class RankMapper(
    private val rewardUiMapper: RewardUiMapper,
    private val numberFormatter: AmountFormatter,
) {
    fun toRankModel(rank: TournamentRank): TournamentUserProgressUiModel {
        return TournamentUserProgressUiModel(
            position = numberFormatter.formatCount(rank.position),
            points = numberFormatter.formatAmount(rank.points),
            prize = rank.prize?.let(rewardUiMapper::toRewardPreview),
        )
    }
}
