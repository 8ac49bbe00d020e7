/*
 * Turns each one-shot DashboardEffect into a UI action. Navigation effects go to the matching
 * MyDashboardMainActions callback, and ScrollToTop scrolls the shared LazyListState in the given
 * coroutine scope.
 */
package ralmeTec.ui.composables

import androidx.compose.foundation.lazy.LazyListState
import arch.navigation_actions.utils.panel.PanelData
import arch.navigation_actions.utils.panel.PanelType
import ralmeTec.ui.DashboardEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MyDashboardEffectHandler(
    private val actions: MyDashboardMainActions,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
) : Function1<DashboardEffect, Unit> {

    override fun invoke(effect: DashboardEffect) {
        when (effect) {
            DashboardEffect.NavigateBack -> actions.onClose()
            DashboardEffect.NavigateToLogin -> actions.onLogin()
            is DashboardEffect.NavigateToUrl -> actions.onNavigateToUrl(effect.url)
            is DashboardEffect.NavigateToPanel -> actions.onNavigateToPanel(effect.panelData, effect.fallbackUrl)
            is DashboardEffect.NavigateToMARDetails -> {
                val nav = effect.action
                // MAR details use the same panel callback: the action's panel type and entity id
                // become PanelData, and its navigationUrl is the fallback URL.
                val panelData = PanelData(PanelType.fromType(nav.panel), nav.entityId)
                actions.onNavigateToPanel(panelData, nav.navigationUrl)
            }
            DashboardEffect.ScrollToTop -> {
                // scrollToItem suspends, so it runs in a launched coroutine rather than directly
                // inside invoke.
                scope.launch { listState.scrollToItem(0) }
            }
        }
    }
}
