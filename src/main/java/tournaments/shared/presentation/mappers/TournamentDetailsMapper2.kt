/*
 * Keeps a private TournamentMapper and declares no members of its own.
 */
package tournaments.shared.presentation.mappers

class TournamentDetailsMapper2(
    private val tournamentUiMapper: TournamentMapper
    ) {

}
