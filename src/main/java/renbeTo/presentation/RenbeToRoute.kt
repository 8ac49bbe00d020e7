/*
 * Binds RenbeToViewModel to the composable UI: it observes state with lifecycle awareness,
 * forwards each effect from the view model's channel to the host's RenbeToActions, and renders
 * RenbeToContent with user events routed back to viewModel.onEvent.
 */
package renbeTo.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selrinix.mvi.CollectEffectsFromComposable
import kotlinx.coroutines.flow.receiveAsFlow

@Composable
fun RenbeToRoute(
    viewModel: RenbeToViewModel,
    isTablet: Boolean,
    actions: RenbeToActions
) {
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    // The when covers every OffersShellAction subtype, so adding a new subtype breaks compilation
    // until it is mapped here.
    CollectEffectsFromComposable(viewModel.effectChannel.receiveAsFlow()) { effect ->
            when (effect) {
                OffersShellAction.OpenLoginScreen -> actions.onLogin()
                OffersShellAction.DismissOffersShell -> actions.onDismiss()
                OffersShellAction.NavigateBackInOffersShell -> actions.onNavigateBack()
                OffersShellAction.NavigateToDashboard -> actions.onNavigateToDashboard()
                is OffersShellAction.ShareClicked -> actions.onShare(effect.offerTitle, effect.shareUrl)
                is OffersShellAction.NavigateToUrl -> actions.onNavigateToUrl(effect.url)
            }
        }

    RenbeToContent(
        state = state,
        isInTablet = isTablet,
        onEvent = viewModel::onEvent
    )
}
