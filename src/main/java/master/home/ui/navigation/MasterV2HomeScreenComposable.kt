/*
 * Renders the home screen as a navigation destination. It gets a view model scoped to the back
 * stack entry and collects its state only while the lifecycle is active. It passes the view
 * model's effect channel and the common repository's channel, each as a flow, to HomeRoute and
 * HomeFooter. It then draws MasterV2HomeScreen, forwarding the constructor callbacks.
 */
package master.home.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import gr.valdelor.sportsbook.fragments.FragmentActionSupplier
import gr.valdelor.sportsbook.fragments.SwitchableLambda
import kotlinx.coroutines.flow.receiveAsFlow
import master.common.MasterCommonViewModel
import master.home.ui.MasterV2HomeScreen
import master.home.ui.MasterV2HomeViewModel

/**
 * Implements the content lambda type Navigation Compose expects, so an instance can be passed
 * directly as a destination's content.
 */
class MasterV2HomeScreenComposable(
    private val fragment: SwitchableLambda,
    private val navigationHost: FragmentActionSupplier,
    private val commonRepository: MasterCommonViewModel,
    private val onBack: () -> Unit,
    private val onNavigate: (MissionsEvent.Header.ButtonClick) -> Unit
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        p1: AnimatedContentScope,
        p2: NavBackStackEntry
    ) {
        // hiltViewModel uses the current ViewModelStoreOwner, which inside a navigation
        // destination is the back stack entry, so the view model lives as long as that entry.
        val viewModel: MasterV2HomeViewModel = hiltViewModel()

        // Collection pauses below STARTED; the delegate re-reads state on each recomposition.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()

        HomeRoute(
            effectFlow = viewModel.effectChannel.receiveAsFlow(),
            switchableLambda = fragment,
            navigationHost = navigationHost
        )
        HomeFooter(
            commonFlow = commonRepository.effectChannel.receiveAsFlow(),
            action = viewModel::refreshContainer
        )
        // The screen's navigate callback always reports the fixed header button click event; the
        // trailing null fills the sixth parameter by position.
        MasterV2HomeScreen(
            state = state,
            onEvent = viewModel::onEvent,
            onNavigateBack = onBack,
            onNavigate = { onNavigate(MissionsEvent.Header.ButtonClick) },
            getCurrentTime = viewModel::getCurrentTime,
            null
        )
    }
}
