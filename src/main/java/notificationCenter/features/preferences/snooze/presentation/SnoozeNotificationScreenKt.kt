/*
 * Renders the snooze preferences screen. The route reads the view model's state, sends every
 * effect to the exit action, and passes state and callbacks to a stateless screen. That screen
 * draws a header above a scrollable, centered column with a description and one row per snooze
 * option. A back press goes to the view model as an event and then to navigation. Option clicks
 * reach the view model only as events, and the exit click bypasses it.
 */
@file:JvmName("SnoozeNotificationScreenKt")

package notificationCenter.features.preferences.snooze.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.mvi.MviCollector
import com.selrinix.ui.header.CommonHeader
import kotlinx.coroutines.flow.receiveAsFlow
import notificationCenter.features.preferences.snooze.presentation.ui.snoozeOptionRow

@Composable
fun NotificationCenterSnoozeRoute(
    viewModel: SnoozeNotificationsViewModel,
    actions: SnoozeActions,
    modifier: Modifier = Modifier,
) {
    // Collection pauses while the lifecycle is below started, and reading .value recomposes the
    // route on each new state.
    val state = viewModel.state.collectAsStateWithLifecycle().value

    // Every effect, whatever its type, runs the exit callback; receiveAsFlow lets each channel
    // element reach one collector once.
    MviCollector.collectEffectsFromComposable(
        flow = viewModel.effects.receiveAsFlow(),
        onEffect = { actions.onExitClick() },
    )

    snoozeScreen(
        state = state,
        onEvent = viewModel::onEvent,
        onBackClick = actions.onBackClick,
        onExitClick = actions.onExitClick,
        modifier = modifier,
    )
}

@Composable
fun snoozeScreen(
    state: SnoozeState,
    onEvent: (SnoozeEvent) -> Unit,
    onBackClick: () -> Unit,
    onExitClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(KdsTheme.colorScheme.surface.primary)
    ) {
        // The back lambda sends the event before running navigation, so the view model learns of
        // the back press before the screen is left.
        CommonHeader(
            state = state.commonHeaderState,
            onBackClick = {
                onEvent(SnoozeEvent.OnBackClick)
                onBackClick()
            },
            onExitClick = { onExitClick() },
        )

        snoozeOptionsContent(
            state = state,
            onEvent = onEvent,
        )
    }
}

@Composable
private fun snoozeOptionsContent(
    state: SnoozeState,
    onEvent: (SnoozeEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Padding is applied before verticalScroll, so the inset stays fixed while the content scrolls
    // inside it.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(KdsTheme.componentSemantics.spacing)
            .verticalScroll(rememberScrollState()),
    ) {
        Column(
            modifier = Modifier.align(Alignment.TopCenter),
            verticalArrangement = Arrangement.spacedBy(KdsTheme.componentSemantics.spacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            Text(
                text = stringResource(R.string.notification_center___snooze_description),
                color = KdsTheme.colorScheme.getText().secondary.color,
                textAlign = TextAlign.Center,
                style = KdsTheme.typography.body.medium,
            )

            // Rows follow list order; an empty list leaves only the description. Each row's
            // clicked option is wrapped in an event.
            state.snoozeOptions.forEach { option ->
                snoozeOptionRow(
                    option = option,
                    onClick = {
                        onEvent(SnoozeEvent.OnSnoozeOptionClick(it))
                    },
                )
            }
        }
    }
}
