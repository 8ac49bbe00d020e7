/*
 * Connects a view model to a scaffolded screen. The route collects state in a lifecycle-aware way
 * and sends each one-shot effect from the view model's channel to either analytics or navigation
 * actions. It then hands the state and the view model's event handler to the screen, which maps
 * the loading, refreshing and error flags into the scaffold and turns back, retry and refresh
 * gestures into events.
 */
package cyroVan.participating.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selrinix.mvi.MviCollector
import com.selrinix.rewards.common.ui.layouts.shell.screenScaffold
import kotlinx.coroutines.flow.receiveAsFlow

@Composable
fun ParticipatingCyroVanRoute(
    viewModel: ParticipatingCyroVanViewModel,
    actions: ParticipatingCyroVanActions,
    isLoggedIn: Boolean,
    modifier: Modifier = Modifier,
) {
    // Collection follows the lifecycle, so the state stops updating while the lifecycle is below
    // its active state and resumes with the latest value.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    // With receiveAsFlow, each effect sent to the channel is consumed once, so a delivered
    // navigation or analytics effect is not replayed.
    MviCollector.collectEffectsFromComposable(viewModel.effectChannel.receiveAsFlow()) {
        when (it) {
            is ParticipatingCyroVanEffect.AnalyticsEffect ->
                actions.analytics(AnalyticsActions.TrackEvent(it.event))

            is ParticipatingCyroVanEffect.NavigationEffect -> actions.navigation(
                it.action.getNavigationAction()
            )
        }
    }
    // Passing viewModel::onEvent means the screen depends only on a callback and never on the view
    // model itself.
    ParticipatingCyroVanScreen(state, isLoggedIn, viewModel::onEvent, modifier)
}

@Composable
fun ParticipatingCyroVanScreen(
    state: ParticipatingCyroVanState,
    isLoggedIn: Boolean,
    onEvent: (ParticipatingCyroVanEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    screenScaffold(
        isRefreshing = state.isRefreshing,
        isLoading = state.isLoading,
        isError = state.isError,
        onBackClick = { onEvent(ParticipatingCyroVanEvent.BackClicked) },
        onRetryClick = { onEvent(ParticipatingCyroVanEvent.RetryClicked) },
        onRefresh = { onEvent(ParticipatingCyroVanEvent.Refresh) },
        contentLambda = CyroVanComposables.contentLambda,
        secondaryLambda = CyroVanComposables.secondaryLambda,
        primaryLambda = {
            cyroVan.participating.ui.primaryLambda(
                onEvent,
                isLoggedIn
            )
        },
        errorLambda = {
            cyroVan.participating.ui.errorLambda(
                onEvent,
                state
            )
        },
        modifier = modifier,
    )
}
