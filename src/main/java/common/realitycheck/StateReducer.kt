/*
 * Produces a new state value from the previous one; branch chooses between a reality check Content
 * state and a tournament details header update, and captured and flag supply the data for each
 * branch.
 */
package common.realitycheck

import com.betano.sportsbook.R
import com.selrinix.ui.header.CommonHeaderAction
import tournaments.casino.presentation.screens.details.TournamentDetailsState
import tournaments.casino.presentation.screens.details.TournamentDetailsViewModel

class StateReducer(
    val branch: Int,
    val captured: Any?,
    val flag: Boolean,
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        // Branch 0 ignores the input state. Any other branch sets the back-arrow leading action
        // when flag is true and clears it otherwise; a wrongly typed captured value or input
        // throws ClassCastException.
        return when (branch) {
            0 -> RealityCheckState.Content(
                captured as RealityCheckUiModel,
                flag,
            )
            else -> (it as TournamentDetailsState).copy(
                headerState = (captured as TournamentDetailsViewModel).currentState.headerState.copy(
                    leadingAction = if (flag) CommonHeaderAction(
                        R.drawable.ic_back_new,
                        false,
                    ) else null
                ),
            )
        }
    }
}
