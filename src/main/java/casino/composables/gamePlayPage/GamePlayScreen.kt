/*
 * Shows the game page's error views from the view model's page state and sends their clicks back
 * to the view model. GamePlayPage collects the state flow with lifecycle awareness, builds one
 * handler per user action around a single event sink, and passes them to GamePlayStateContent.
 * That function picks a banner, a header or the bonus-abuse screen by the state's subtype and
 * wires each control to its handler. Every handler is remembered keyed on the sink, so
 * recompositions reuse the same instances.
 */
package casino.composables.gamePlayPage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import renbeTo.presentation.ActionCallback
import calendar.v3.presentation.screens.ActionWrapper
import calendar.v3.presentation.screens.StateWrapper
import casino.viewModels.GenericGameViewModel
import com.betano.sportsbook.R
import com.selrinix.casino.ui.composables.gamePlayPage.BonusAbuseErrorScreen
import com.selrinix.casino.ui.composables.gamePlayPage.GamePlayBanner
import com.selrinix.casino.ui.composables.gamePlayPage.GamePlayHeader
import com.selrinix.ui.compose.rememberKeyedHandler

@Composable
fun GamePlayPage(viewModel: GenericGameViewModel, modifier: Modifier = Modifier) {
    val pageState by viewModel.pageStateFlow.collectAsStateWithLifecycle()
    // onEvent is built from viewModel::trySend and is the sink every handler below is constructed
    // around.
    val onEvent = rememberKeyedHandler(viewModel, viewModel::trySend)

    // An (Any?) -> Unit object can be stored as (String) -> Unit because function parameters are
    // contravariant; the narrower type limits callers to the String that type 0 casts.
    val onHyperLinkClicked: (String) -> Unit = remember(onEvent) { GamePlayActionLambda(0, onEvent) }
    val onDeepLinkClicked: (Any?) -> Unit = remember(onEvent) { ActionWrapper(1, onEvent) }
    val onCancelBonusClicked: (Any?) -> Unit = remember(onEvent) { StateWrapper(1, onEvent) }
    // Type 0 expects a String argument: the account banner passes the state's myAccountSuffix.
    val onMyAccountButtonClicked: (Any?) -> Unit = remember(onEvent) { GamePlayCallback(0, onEvent) }
    // Back to lobby needs no argument, so it is typed () -> Unit; the account error and the
    // bonus-abuse screen share it.
    val onBackToLobbyClicked: () -> Unit = remember(onEvent) { ActionCallback(1, onEvent) }

    GamePlayStateContent(
        state = pageState,
        onHyperLinkClicked = onHyperLinkClicked,
        onDeepLinkClicked = onDeepLinkClicked,
        onCancelBonusClicked = onCancelBonusClicked,
        onMyAccountButtonClicked = onMyAccountButtonClicked,
        onBackToLobbyClicked = onBackToLobbyClicked
    )
}

@Composable
fun GamePlayStateContent(
    state: GenericGameViewModel.ViewState,
    onHyperLinkClicked: (String) -> Unit,
    onDeepLinkClicked: (Any?) -> Unit,
    onCancelBonusClicked: (Any?) -> Unit,
    onMyAccountButtonClicked: (Any?) -> Unit,
    onBackToLobbyClicked: () -> Unit
) {
    when (state) {
        GenericGameViewModel.ViewState.Loading, is GenericGameViewModel.ViewState.LaunchState -> {
            // Nothing is shown while the game is loading or launching
            return
        }

        is GenericGameViewModel.ViewState.ErrorState.GenericError -> {
            val mainMessage = state.errorMessage.asString()
            val simpleFooter = state.footer

            // Footer link clicks on generic errors go to the deep-link handler, not to
            // onHyperLinkClicked.
            GamePlayBanner(
                modifier = Modifier,
                mainMessage = mainMessage,
                simpleFooter = simpleFooter,
                onHyperLinkClicked = onDeepLinkClicked
            )
        }

        is GenericGameViewModel.ViewState.ErrorState.AccountError -> {
            // The button's lambda is keyed on state too, so a new AccountError with another
            // myAccountSuffix gets a fresh lambda instead of keeping the old suffix.
            GamePlayBanner(
                modifier = Modifier,
                mainMessage = state.errorMessage.asString(),
                buttonText = state.buttonText.asString(),
                onButtonClick = remember(state, onMyAccountButtonClicked) { { onMyAccountButtonClicked(state.myAccountSuffix) } },
                secondaryButtonText = stringResource(R.string.casino_game_page___game_launch_errors_back_to_lobby_button_caps),
                onSecondaryButtonClick = onBackToLobbyClicked
            )
        }

        is GenericGameViewModel.ViewState.ErrorState.SingleAccountBonusAbuseError -> {
            val simpleFooter = state.footer
            // Cancel bonus passes myAccountSuffix to onCancelBonusClicked, remembered per state in
            // the same way; footer clicks use onHyperLinkClicked.
            BonusAbuseErrorScreen(
                modifier = Modifier,
                title = state.errorMessage.asString(),
                mainMessage = null, // No separate main message
                footerText = simpleFooter,
                onCancelBonusClick = remember(state, onCancelBonusClicked) { { onCancelBonusClicked(state.myAccountSuffix) } },
                onBackToLobbyClick = onBackToLobbyClicked,
                onFooterClick = onHyperLinkClicked
            )
        }

        is GenericGameViewModel.ViewState.ErrorState.SessionLimitsError -> {
            val mainMessage = state.errorMessage.asString()
            val simpleFooter = state.footer

            // Session limits use a header rather than a banner, with footer links going to
            // onHyperLinkClicked.
            GamePlayHeader.ResponsiveHeader(
                modifier = Modifier,
                mainMessage = mainMessage,
                simpleFooter = simpleFooter,
                onHyperLinkClicked = onHyperLinkClicked,
            )
        }
    }
}
