/*
 * Draws the body of a pull-to-refresh box from view-model state. Each composition reads uiState
 * and shows either a full-screen error page or the lobby list. The list gets the animation value
 * through a lambda and uses the view model's getPlayer to obtain video players. The BoxScope
 * argument of invoke is not used; the content goes into a new full-size Box.
 */
package common.composables.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import arch.compose_theme.ThemeColors
import casino.fragments.VirtualsLobbyActions
import casino.viewModels.virtualslobby.VirtualsLobbyCasinoViewModel
import casino.viewModels.virtualslobby.VirtualsLobbyCasinoUiState
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.errorpage.ErrorPage

class PullToRefreshContent(
    private val modifier: Modifier,
    private val animatedValue: State<Float>,
    private val navigator: VirtualsLobbyActions,
    private val onRetry: () -> Unit,
    private val viewModel: VirtualsLobbyCasinoViewModel,
    private val uiState: State<VirtualsLobbyCasinoUiState>,
) : @Composable (BoxScope) -> Unit {

    @Composable
    override fun invoke(scope: BoxScope) {
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(ThemeColors.Background)
        ) {
            val currentState = uiState.value
            // The error page appears only when the state flags an error and no refresh is running.
            // While a refresh after an error is in progress, the list branch renders whatever
            // currentState.lobbyList holds.
            if (currentState.isShowingError && !currentState.isRefreshing) {
                ErrorPage(
                    image = R.drawable.ic_reliable_free_spins_eligibilities_error_image,
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.Center)
                        .padding(horizontal = 8.dp)
                        .verticalScroll(rememberScrollState()),
                    headingText = stringResource(id = R.string.virtuals___error_title),
                    descriptionText = stringResource(id = R.string.virtuals___error_description),
                    imageTint = KdsTheme.colorScheme.text,
                    imageSize = 120,
                )
            } else {
                // Passing a lambda defers the read of animatedValue.value to wherever LobbyList
                // calls it, so animation frames don't recompose this function.
                LobbyList(
                    items = currentState.lobbyList,
                    onRetry = onRetry,
                    modifier = Modifier.background(KdsTheme.colorScheme.surface.default),
                    navigator = navigator,
                    animationProgress = { animatedValue.value },
                    getPlayer = viewModel::getPlayer
                )
            }
        }
    }
}
