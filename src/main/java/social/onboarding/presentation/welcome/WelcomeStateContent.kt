/*
 * Picks what the welcome body shows from the load status: the pages on SUCCESS, a centred error
 * card with retry on ERROR, and nothing on LOADING. The status is passed separately from the state
 * holder, and the holder is read only in the SUCCESS branch.
 */
package social.onboarding.presentation.welcome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.raltefen.kds.KdsTheme

import social.ui.components.common.error.renderErrorCard
import social.ui.components.common.error.SocialError

@Composable
internal fun WelcomeStateContent(
    viewModel: WelcomeViewModel,
    uiStateHolder: State<WelcomeState>,
    uiState: WelcomeContract.UIState,
) {
    when (uiState) {
        WelcomeContract.UIState.SUCCESS -> {
            // Use .value only when going to CONTENT
            val state = uiStateHolder.value
            WelcomeScreenContent(
                pages = state.welcomePages,
                onEvent = viewModel::onEvent,
            )
        }

        WelcomeContract.UIState.ERROR -> {
            // Fills the available space and centres the card both ways on the surface background
            // colour.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(KdsTheme.colors.surface.background),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                renderErrorCard(
                    errorType = SocialError.getDefault(),
                    titles = "welcomeScreen_errorActionButton",
                ) {
                    // Retry sends RefreshWelcomePages, which restarts the fetch. The fetch's first
                    // step sets LOADING, so this card gives way to an empty body until the result
                    // arrives.
                    viewModel.onEvent(WelcomeIntent.RefreshWelcomePages.INSTANCE)
                }
            }
        }

        // Loading draws nothing here, but the top bar around this content is still shown.
        WelcomeContract.UIState.LOADING -> Unit
    }
}
