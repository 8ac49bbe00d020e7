/*
 * Chooses which face authentication screen to draw for the given screen type and connects that
 * screen to the view model's callbacks. The liveness type shows the screen body, driven by the
 * error, message and loading fields of uiState. The web page type shows the process screen only
 * once uiState holds a url.
 */
package common.multiplefactorauth.unicofaceauth.composables

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import common.multiplefactorauth.unicofaceauth.UnicoFaceAuthViewModel
import common.multiplefactorauth.unicofaceauth.uimodels.UnicoFaceAuthScreenType
import common.multiplefactorauth.unicofaceauth.UnicoFaceAuthState

@Composable
fun AnimatedContentScope.UnicoFaceAuthAnimatedContent(
    screenType: UnicoFaceAuthScreenType,
    uiState: UnicoFaceAuthState,
    viewModel: UnicoFaceAuthViewModel,
    stateHolder: MutableState<UnicoFaceAuthState>,
) {
    when (screenType) {
        UnicoFaceAuthScreenType.UNICO_FACE_LIVENESS -> UnicoFaceAuthScreenBody(
            hasError = uiState.hasError,
            errorMessage = uiState.errorMessage,
            isLoading = uiState.isLoading,
            onBackClick = viewModel::onBackClick,
            onCloseClicked = { viewModel.hide(uiState) },
            onAuthenticateButtonClick = viewModel::authenticate
        )

        UnicoFaceAuthScreenType.UNICO_FACE_WEB_PAGE -> {
            // With a null url, this branch draws nothing.
            if (uiState.url != null) {
                // This flag comes from stateHolder's current value rather than from uiState.
                val fromTryAnotherWay = stateHolder.value.fromTryAnotherWay
                UnicoFaceAuthProcessScreen(
                    url = uiState.url!!,
                    fromTryAnotherWay = fromTryAnotherWay,
                    onBackButtonClick = viewModel::onBackClick,
                    onRetryButtonClick = viewModel::onRetryPressed
                )
            }

        }
    }
}
