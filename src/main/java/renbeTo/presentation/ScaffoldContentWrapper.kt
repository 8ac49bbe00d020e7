/*
 * Builds the top header of the shell scaffold from the screen state and routes its header actions
 * back to onEvent. The back action appears only when showBackButton is true, and the close action
 * always. The share action appears only while the screen is not in the error state, and the title
 * text comes from the UI model. The header is pinned to the top centre of the scaffold's box scope
 * and follows the scroll offset the scaffold supplies.
 */
package renbeTo.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.betano.sportsbook.R
import com.selrinix.ui.header.CommonHeader
import com.selrinix.ui.header.CommonHeaderAction
import com.selrinix.ui.header.CommonHeaderColor
import com.selrinix.ui.header.CommonHeaderState
import com.selrinix.ui.header.CommonHeaderTitle
import com.selrinix.ui.header.HeaderBackground
import androidx.compose.ui.Alignment

/** Top bar of the Bet Builder Boost shell scaffold. */
class ScaffoldContentWrapper(
    private val state: RenbeToState,
    private val onEvent: (RenbeToEvent) -> Unit,
    private val showBackButton: Boolean
) {
    @Composable
    operator fun invoke(scope: androidx.compose.foundation.layout.BoxScope, scrollOffset: () -> Float) {
        // The header state is rebuilt on every recomposition, so the set of actions tracks the
        // current screen state.
        val commonHeaderState =
            CommonHeaderState(
                leadingAction = if (showBackButton) {
                    CommonHeaderAction(R.drawable.ic_back_new, false)
                } else {
                    null
                },
                trailingAction = CommonHeaderAction(R.drawable.ic_close, false),
                secondaryTrailingAction = if (state.screenState !is ScreenState.Error) {
                    CommonHeaderAction(R.drawable.ic_share, false)
                } else {
                    null
                },
                title =
                    CommonHeaderTitle(
                        text = state.renbeToUiModel.title,
                        tvTypeId = 0,
                    ),
                background =
                    HeaderBackground.VerticalGradient(
                        CommonHeaderColor(),
                        CommonHeaderColor(),
                    ),
            )
        CommonHeader(
            state = commonHeaderState,
            // Header is aligned inside the scaffold's scope.
            modifier =
                with(scope) {
                    // Modifier.align is only reachable as a BoxScope member, hence the with block
                    // around it.
                    Modifier.align(Alignment.TopCenter)
                },
            scrollOffset = scrollOffset,
            onLeadingAction = remember(onEvent) { HeaderLeadingActionWrapper(0, onEvent) },
            onTrailingAction = remember(onEvent) { HeaderTrailingActionWrapper(0, onEvent) },
            onSecondaryTrailingAction = remember(onEvent, state) {
                // This handler is keyed on state as well as onEvent, so it is rebuilt whenever the
                // state changes, while the close and back handlers are rebuilt only when onEvent
                // changes.
                androidx.credentials.playservices.controllers.identityauth.beginsignin.b_2(onEvent, state, 1)
            }
        )
    }
}
