/*
 * Connects the preferences ViewModel to Compose: the route collects UI state and remaining time
 * with lifecycle awareness, maps one-off effects onto the navigation callbacks in actions, and
 * hands state plus an event sink to the stateless screen. The screen always draws the header, then
 * exactly one body: a loading placeholder, an error view with retry, or the preferences content.
 */
package notificationCenter.features.preferences.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.raltefen.kds.kdsTheme
import com.selrinix.mvi.CollectEffects
import notificationCenter.ui.component.header.Header
import kotlinx.coroutines.flow.receiveAsFlow
import notificationCenter.ui.component.errors.ErrorView
import notificationCenter.ui.component.header.rememberHeaderState

@Composable
internal fun NotificationCenterPreferencesRoute(
    viewModel: NotificationCenterPreferencesViewModel,
    actions: NotificationPreferencesActions,
    showBackButton: Boolean,
    modifier: Modifier = Modifier,
    isEnabled: Boolean,
) {

    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Collected separately from uiState and passed down as a lambda, so the value is read only
    // where the content invokes it.
    val currentTime by viewModel.remainingTime.collectAsStateWithLifecycle()
    // Effects come from a channel, so each is delivered once, and every ViewEffect case forwards
    // to exactly one callback in actions.
    CollectEffects(viewModel.effectChannel.receiveAsFlow()) { viewEffect ->
        when (viewEffect) {
            is ViewEffect.OnBackClickEffect -> actions.onBackClick()
            is ViewEffect.NavigateToSnooze -> actions.onNavigateToSnooze()
            is ViewEffect.OnLogin -> actions.onLogin()
        }
    }
    NotificationCenterPreferencesScreen(
        state = state,
        onEvent = viewModel::onEvent,
        onBackClick = actions.onBackClick,
        onExitClick = actions.onExitClick,
        showBackButton = showBackButton,
        currentTime = { currentTime },
        modifier = modifier,
        isEnabled = isEnabled
    )
}

@Composable
internal fun NotificationCenterPreferencesScreen(
    state: PreferencesState,
    onEvent: OnEvent,
    onBackClick: () -> Unit,
    onExitClick: () -> Unit,
    showBackButton: Boolean,
    currentTime: () -> Long,
    modifier: Modifier = Modifier,
    isEnabled: Boolean,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(kdsTheme().colors.background)
    ) {
        Header(
            rememberHeaderState(state.header, showBackButton),
            onBackClick = {
                onEvent(UiEvent.OnBackClickEvent)
                onBackClick()
            },
            onCloseClick = { onExitClick() },
        )

        // Loading or a false isEnabled takes priority over error and data: for example, isLoading
        // false with isEnabled false still shows the placeholder.
        if (!state.isLoading && isEnabled) {
            state.error?.let {
                ErrorView(
                    it,
                    { onEvent(UiEvent.OnRetry) },
                )
            } ?: run {
                // With neither an error nor data, nothing is drawn below the header.
                state.data?.let {
                    PreferencesScreenContent(
                        it,
                        onEvent,
                        currentTime,
                    )
                }
            }
        } else {
            // Shown while loading or while the feature is disabled
            PreferencesLoading()
        }
    }
}
