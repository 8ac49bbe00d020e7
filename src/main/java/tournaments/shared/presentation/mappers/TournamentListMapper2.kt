/*
 * Keeps a TournamentMapper, visible within the module, and declares no other members.
 */
package tournaments.shared.presentation.mappers

class TournamentListMapper2(
    internal val tournamentUiMapper: TournamentMapper
) {

}
