/*
 * Binds CalendarViewModel to CalendarScreen. State flows down from the view model, and UI events
 * go back through onEvent. One-off CalendarIntent effects are handed to CalendarActions together
 * with the Context captured at composition.
 */
package calendar.v3.presentation.screens

import android.content.Context

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.selrinix.mvi.CollectEffectsFromComposable

@Composable
fun CalendarRoute(
    viewModel: CalendarViewModel,
    actions: CalendarActions,
) {
    val context: Context = LocalContext.current
    val state = viewModel.stateFlow.collectAsStateWithLifecycle().value

    // Fires on every ON_START, including each return to the foreground, not only the first
    // composition.
    LifecycleEventEffect(
        Lifecycle.Event.ON_START,
        onEvent = viewModel::onStart,
    )

    CollectEffectsFromComposable(
        kotlinx.coroutines.flow.g.u(viewModel.effects),
        onEffect = { intent: CalendarIntent ->
            actions.onIntent(intent, context)
        },
    )

    // Enabled by default, so it intercepts every back press while composed. The view model is
    // notified first, then actions, because the system's default back handling no longer runs.
    BackHandler {
        viewModel.onBackPressed()
        actions.onBackPressed()
    }

    CalendarScreen(
        state = state,
        onEvent = viewModel::onEvent,
        currentTime = viewModel::currentTime,
    )
}
