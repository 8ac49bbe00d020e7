/*
 * Reducer that sets the tabs' selectedIndex to tabIndex and leaves the other state unchanged.
 */
package tournaments.casino.presentation.screens.home

class SelectTabReducer(
    val tabIndex: Int,
) : (HomeState) -> HomeState {

    override fun invoke(state: HomeState): HomeState {
        return state.copy(
            tabsState = state.tabsState.copy(selectedIndex = tabIndex),
        )
    }
}
