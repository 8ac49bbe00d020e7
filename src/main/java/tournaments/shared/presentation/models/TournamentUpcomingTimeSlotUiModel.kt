/*
 * Ties one time text to its tournaments; withTournaments keeps the time and swaps in a new list.
 */
package tournaments.shared.presentation.models

data class TournamentUpcomingTimeSlotUiModel(
    val time: String,
    val tournaments: TournamentUiModelList,
) {
    fun withTournaments(tournaments: TournamentUiModelList) = TournamentUpcomingTimeSlotUiModel(time, tournaments)
}
