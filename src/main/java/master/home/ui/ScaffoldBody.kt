/*
 * Supplies the scaffold body by rendering the campaigns screen content with the ui model and login
 * flag taken from State.
 */
package master.home.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal class ScaffoldBody(
    private val state: State,
    private val onAction: (HomeAction) -> Unit,
    private val onRetry: () -> Unit,
    private val onLogin: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: BoxScope, setScrollOffset: (Float) -> Unit) {
        // The login callback first reports HomeAction.Login to onAction and then calls onLogin, so
        // the action is dispatched before the outside login step runs.
        MasterV2CampaignsScreenContent(
            uiModel = state.uiModel,
            isLoggedIn = state.isLoggedIn,
            onAction = onAction,
            setScrollOffset = setScrollOffset,
            onRetry = onRetry,
            onLoginClick = {
                onAction(HomeAction.Login)
                onLogin()
            }
        )
    }
}
