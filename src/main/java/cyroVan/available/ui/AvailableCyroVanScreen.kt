/*
 * Renders the available-offers screen. The route collects the view model's state with lifecycle
 * awareness and sends its effects to a dispatcher built from the screen's actions. The content
 * passes the current state to the shell scaffold. It derives the loading and failure flags from
 * the screen state and turns each user interaction into an action sent through onEvent. A separate
 * composable draws a theme gradient backdrop.
 */
package cyroVan.available.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush as y
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import casino.composables.filters.FilterLambda
import com.raltefen.kds.KdsTheme
import com.selrinix.mvi.MviCollector
import com.selrinix.rewards.common.ui.background.Background
import com.selrinix.rewards.common.ui.layouts.shell.OffersShellScreenScaffold
import common.composables.cards.CardContentLambda
import gr.valdelor.sportsbook.controllers.ControllerDispatcher
import kotlinx.coroutines.flow.u
import cyroVan.available.ui.models.CyroVanState

@Composable
fun AvailableCyroVanRoute(
    viewModel: AvailableCyroVanViewModel,
    actions: AvailableCyroVanActions,
    showBackButton: Boolean,
    modifier: Modifier = Modifier,
) {
    // Recomposes whenever stateFlow emits while the lifecycle is at least started.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    MviCollector.collectEffectsFromComposable(
        flow = viewModel.effectChannel.u(),
        onEffect = remember(actions) { ControllerDispatcher(actions, 23) },
    )

    AvailableCyroVanContent(
        state = state,
        showBackButton = showBackButton,
        onEvent = remember(viewModel) { viewModel::onEvent },
        modifier = modifier,
    )
}

@Composable
internal fun AvailableCyroVanContent(
    state: AvailableOfferState,
    showBackButton: Boolean,
    onEvent: (AvailableCyroVanAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // screenState is read once, so both type checks below test the same value; any other state
    // leaves both flags false.
    val screenState = state.screenState
    OffersShellScreenScaffold(
        true,
        // loading and failure flags
        screenState is CyroVanState.Loading,
        screenState is CyroVanState.FailureState,
        remember(onEvent) { { onEvent(AvailableCyroVanAction.OnTryAgainClicked.INSTANCE) } },
        remember(onEvent) { { onEvent(AvailableCyroVanAction.MoreOffersClick) } },
        remember(onEvent) { { onEvent(AvailableCyroVanAction.OnLoginClick.INSTANCE) } },
        OffersShellScaffoldContent(state, onEvent, showBackButton),
        AvailableCyroVanComposables.offerContentLambda,
        AvailableCyroVanComposables.offerFooterLambda,
        CardContentLambda(state, onEvent, 2),
        modifier,
        FilterLambda(
            state = state,
            onEvent = onEvent,
            21,
        ),
    )
}

/**
 * Draws a 320dp vertical gradient from the theme's gradient start color to the surface background
 * color.
 */
@Composable
internal fun OffersBackground(modifier: Modifier = Modifier) =
    Background.GradientBackground(
        modifier = modifier.e(1.0f),
        height = 320.dp,
        brush =
            y.verticalGradient(
                listOf(
                    KdsTheme.colorScheme.backgroundColors().gradient.startColor,
                    KdsTheme.colorScheme.surfaceColors().background.color,
                ),
            ),
    )
