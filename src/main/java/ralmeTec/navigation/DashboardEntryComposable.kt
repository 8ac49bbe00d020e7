package ralmeTec.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import com.selrinix.navigation.nav3.Navigator
import casino.composables.betanoJackpots.ComposableActionAdapter
import ralmeTec.ui.MyDashboardMainViewModel
import ralmeTec.ui.composables.MyDashboardMainActions
import ralmeTec.ui.composables.MyDashboardMainRoute

/**
 * The key parameter is accepted but not read; the view model comes from Hilt, scoped to the
 * current navigation entry.
 */
@Composable
internal fun DashboardEntryComposable(
    key: MyDashboardKey,
    navigator: Navigator
) {
    DashboardEntryComposable(
        viewModel = hiltViewModel(),
        navigator = navigator
    )
}

@Composable
private fun DashboardEntryComposable(
    viewModel: MyDashboardMainViewModel,
    navigator: Navigator
) {
    MyDashboardMainRoute(
        viewModel = viewModel,
        actions = MyDashboardMainActions(
            onCloseDashboardClicked = navigator::goBack,
            onLoginClicked = navigator::requireLogin,
            onLinkActionClicked = navigator::openUrl,
            onComposableAction = remember(navigator) { ComposableActionAdapter(navigator, 11) }
        )
    )
}
