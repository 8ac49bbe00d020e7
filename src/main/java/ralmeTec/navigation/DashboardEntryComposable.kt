/*
 * Builds the dashboard navigation entry. The public overload gets the view model from Hilt and
 * passes it to the private overload, which maps back-stack operations onto the dashboard's action
 * callbacks.
 */
package ralmeTec.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import com.selrinix.navigation.nav3.NavBackStack
import casino.composables.betanoJackpots.ComposableActionAdapter
import ralmeTec.ui.MyDashboardMainViewModel
import ralmeTec.ui.composables.MyDashboardMainActions
import ralmeTec.ui.composables.MyDashboardMainRoute

@Composable
internal fun DashboardEntryComposable(
    key: MyDashboardKey,
    navigator: NavBackStack
) {
    DashboardEntryComposable(
        viewModel = hiltViewModel(),
        navigator = navigator
    )
}

@Composable
private fun DashboardEntryComposable(
    viewModel: MyDashboardMainViewModel,
    navigator: NavBackStack
) {
    MyDashboardMainRoute(
        viewModel = viewModel,
        actions = MyDashboardMainActions(
            onClose = navigator::navigateUp,
            onLogin = navigator::requireLogin,
            onNavigateToUrl = navigator::openUrl,
            onNavigateToPanel = remember(navigator) { ComposableActionAdapter(navigator, 11) }.let { adapter -> { panelData, fallbackUrl -> adapter(panelData, fallbackUrl) } }
        )
    )
}
