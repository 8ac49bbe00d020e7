/*
 * Connects the dashboard screen to its view model. It collects state with lifecycle awareness and
 * routes one-shot effects from the view model's channel into MyDashboardEffectHandler. It then
 * renders DashboardLazyList, which sends events back to onEvent.
 */
package ralmeTec.ui.composables

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selrinix.mvi.CollectEffectsFromComposable
import ralmeTec.ui.DashboardEvent
import ralmeTec.ui.MyDashboardMainViewModel
import kotlinx.coroutines.flow.receiveAsFlow

@Composable
fun MyDashboardMainRoute(
    viewModel: MyDashboardMainViewModel,
    actions: MyDashboardMainActions,
) {
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    // The effect handler and the list share one list state, so ScrollToTop moves the visible list.
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    // Keyed on Unit, the refetch check runs once when the route enters composition.
    LaunchedEffect(Unit) {
        viewModel.onEvent(DashboardEvent.CheckIfMARNeedsRefetch)
    }

    CollectEffectsFromComposable(
        flow = viewModel.effectChannel.receiveAsFlow(),
        onEffect = MyDashboardEffectHandler(actions, scope, listState)
    )

    DashboardLazyList(
        state = state,
        listState = listState,
        onEvent = viewModel::onEvent
    )
}
