/*
 * Shows the face-auth flow from the view model's state: the screen type picks the info screen or
 * the webview screen with an animated switch, and each screen gets the same state and view model.
 */
package common.multiplefactorauth.unicofaceauth.composables

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import common.multiplefactorauth.twofactorauth.composables.try_another_way.OptionsSheet
import common.multiplefactorauth.unicofaceauth.UnicoFaceAuthViewModel
import common.multiplefactorauth.unicofaceauth.uimodels.UnicoFaceAuthScreenType

@Composable
fun UnicoFaceAuthScreen(viewModel: UnicoFaceAuthViewModel) {
    val state by viewModel.stateFlow.collectAsState()

    AnimatedContent(
        targetState = state.screenType,
        label = ""
    ) { screenType ->
        when (screenType) {
            UnicoFaceAuthScreenType.Info -> UnicoFaceAuthInfoScreen(state = state, viewModel = viewModel)

            UnicoFaceAuthScreenType.Webview -> UnicoFaceAuthWebviewScreen(state = state, viewModel = viewModel)
        }
    }
    // The options sheet is drawn after the animated content, so it appears over either screen; its
    // dismiss, selection and cancel events go straight back to the view model.
    if (state.isBottomSheetVisible) {
        OptionsSheet(
            alternativeMethods = state.alternativeMethods,
            onSheetDismissed = { viewModel.onDismiss() },
            onAlternativeSelected = { viewModel.onAlternativeSelected(it) },
            onCancelClicked = { viewModel.onCancelClicked() }
        )
    }
}
