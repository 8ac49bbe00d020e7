/*
 * Lists the upcoming dates and the index of the selected one.
 */
package tournaments.shared.presentation.models

data class UpcomingDateFilterUiModel(
    val dates: List<TournamentUpcomingDateUiModel>,
    val selectedIndex: Int,
) {
    /**
     * Set once at construction; null when the index is out of range, e.g. 0 with no dates.
     */
    val selectedDate: TournamentUpcomingDateUiModel? = dates.getOrNull(selectedIndex)

    fun withSelectedIndex(selectedIndex: Int) = UpcomingDateFilterUiModel(dates, selectedIndex)
}
