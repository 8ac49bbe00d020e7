package tournaments.casino.presentation.screens.details

/**
 * Selects the tab at the given index and keeps the rest of the state.
 */
internal class TournamentDetailsTabReducer(
    private val tab: Int,
) : (TournamentDetailsState) -> TournamentDetailsState {
    /**
     * Only selectedIndex changes. The index is not checked against the tab count.
     */
    override fun invoke(state: TournamentDetailsState) =
        state.copy(
            tabsState = state.tabsState.copy(selectedIndex = tab),
        )
}
