package tournaments.sportsbook.presentation.screens.home

import com.betano.sportsbook.R
import com.selrinix.ui.header.CommonHeaderAction

// Shows or hides the back icon in the header of the view model's current state.
internal class BackButtonUpdate(
    private val manager: TournamentsHomeViewModel,
    private val enabled: Boolean
) : Function1<HomeState, HomeState> {
    /**
     * The header is taken from the view model's current state, not from the incoming state, so any
     * header changes in the incoming state are overwritten.
     */
    override fun invoke(state: HomeState): HomeState {
        val currentState = manager.getState()
        // When disabled the back action becomes null, which removes the icon rather than greying
        // it out.
        val enabledState = currentState.headerState.copy(
            leadingAction = if (enabled) CommonHeaderAction(R.drawable.ic_back_new, false) else null
        )
        return state.copy(headerState = enabledState)
    }
}
