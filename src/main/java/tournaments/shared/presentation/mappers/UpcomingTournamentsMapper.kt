package tournaments.shared.presentation.mappers

import tournaments.shared.domain.models.Tournament
import tournaments.shared.presentation.models.TournamentRelativeTime
import tournaments.shared.presentation.models.TournamentUiModel

/**
 * Maps each tournament of the home screen's upcoming section; every one of them is marked UPCOMING.
 */
class UpcomingTournamentsMapper(
    private val tournamentUiMapper: TournamentMapper
) {
    fun mapTournament(tournament: Tournament): TournamentUiModel =
        tournamentUiMapper.toTournamentModel(tournament, TournamentRelativeTime.UPCOMING)
}
