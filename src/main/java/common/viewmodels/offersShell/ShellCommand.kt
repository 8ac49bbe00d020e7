/*
 * Lists the commands the offers shell handles, each as an MVI state: panel navigation with a
 * fallback URL, refetches, unified offer, dashboard, login and URL navigation, exit and an
 * up-navigation flag.
 */
package common.viewmodels.offersShell

import androidx.navigation.NavOptions
import arch.navigation_actions.utils.panel.PanelData
import arch.navigation_actions.utils.panel.PanelType
import com.selrinix.mvi.MviState

sealed class ShellCommand : MviState {
  data class NavigateToPanel(val panelData: PanelData, val fallbackUrl: String) : ShellCommand()
  data class TriggerRefetchData(val panelType: PanelType) : ShellCommand()
  data class NavigateToUnifiedOffer(val offerId: String? = null) : ShellCommand()
  /**
   * Holds the same fields and defaults as NavEvent.NavigateToDashboard.
   */
  data class NavigateToDashboard(val isStartDestination: Boolean = false, val navOptions: NavOptions?) : ShellCommand()
  data object NavigateToLogin : ShellCommand()
  data class Navigate(val url: String) : ShellCommand()
  data object Exit : ShellCommand()
  data class SetCanNavigateUp(val navigateUp: Boolean) : ShellCommand()
}
