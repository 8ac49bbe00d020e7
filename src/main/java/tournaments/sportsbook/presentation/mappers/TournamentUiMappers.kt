package tournaments.sportsbook.presentation.mappers

import common.mappers.rewards.presentation.OfferRulesMapper
import common.mappers.rewards.presentation.ParticipatingEventsMapper
import tournaments.shared.presentation.mappers.AmountFormatter
import tournaments.shared.presentation.mappers.PrizeMapper
import tournaments.shared.presentation.mappers.RankMapper
import tournaments.shared.presentation.mappers.TournamentDetailsMapper
import tournaments.shared.presentation.mappers.TournamentFormatMapper

/**
 * Groups the mappers used to build the sportsbook tournament UI models.
 */
class TournamentUiMappers(
    val heroUiMapper: TournamentDetailsMapper,
    val leaderboardMapper: TournamentFormatMapper,
    val prizeMapper: PrizeMapper,
    val exampleUiMapper: TournamentMapper,
    val howScoringWorksUiMapper: TournamentMapperHelper,
    val sbEventsUiModelMapper: ParticipatingEventsMapper,
    val ruleUiMapper: OfferRulesMapper,
    val userProgressUiMapper: RankMapper,
    val numberFormatter: AmountFormatter,
)
