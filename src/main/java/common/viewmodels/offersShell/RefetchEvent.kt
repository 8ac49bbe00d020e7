/*
 * Carries a request to reload the data of one panel type.
 */
package common.viewmodels.offersShell

import arch.navigation_actions.utils.panel.PanelType

sealed class RefetchEvent {
  data class RefetchData(val panelType: PanelType) : RefetchEvent()
}
