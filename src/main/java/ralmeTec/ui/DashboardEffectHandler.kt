/*
 * Turns each dashboard effect into a UI action: leaving the screen, starting login on the host
 * activity, handing URLs and panels to the fragment's offers shell view model, opening reward
 * details, or scrolling the list to the top. Scrolling is launched in the supplied scope. Because
 * the class implements the function type (DashboardEffect) -> Unit, an instance can be passed
 * directly wherever such a callback is expected.
 */
package ralmeTec.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.navigation.fragment.findNavController
import arch.navigation_actions.utils.panel.PanelData
import arch.navigation_actions.utils.panel.PanelType
import common.helpers.extensions.navigateInDirection
import common.viewmodels.offersShell.ShellCommand
import com.selrinix.android_utils.extensions.finishIfNoBackStack
import gr.valdelor.sportsbook.ActionGoToEvdeNexFragment
import gr.valdelor.sportsbook.activities.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DashboardEffectHandler(
    private val fragment: MyDashboardMainFragment,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
) : (DashboardEffect) -> Unit {
    override fun invoke(effect: DashboardEffect) {
        when (effect) {
            is DashboardEffect.NavigateBack -> fragment.finishIfNoBackStack()
            is DashboardEffect.NavigateToLogin ->
                (fragment.activity as? BaseActivity)?.loginWithoutRedirection()
            is DashboardEffect.NavigateToUrl ->
                fragment.offersShellViewModel
                    .onEvent(ShellCommand.Navigate(effect.url))
            is DashboardEffect.NavigateToPanel ->
                fragment.offersShellViewModel
                    .onEvent(ShellCommand.NavigateToPanel(effect.panelData, effect.fallbackUrl))
            is DashboardEffect.NavigateToMARDetails -> {
                val action = effect.action
                // Only the bonus-money details panel is opened by local navigation. Every other
                // panel type is wrapped in PanelData with the action's entityId and sent to the
                // shell, with navigationUrl as the fallback.
                if (PanelType.fromType(action.panel) == PanelType.MAR_DETAILS_BONUS_MONEY) {
                    val navController = fragment.findNavController()
                    val destination = ActionGoToEvdeNexFragment().apply {
                        arguments.put("isInOfferShell", true)
                    }
                    navController.navigateInDirection(destination, null)
                } else {
                    fragment.offersShellViewModel.onEvent(
                        ShellCommand.NavigateToPanel(
                            PanelData(PanelType.fromType(action.panel), action.entityId),
                            action.navigationUrl
                        )
                    )
                }
            }
            is DashboardEffect.ScrollToTop -> scope.launch { scrollToTop(listState) }
        }
    }
}
