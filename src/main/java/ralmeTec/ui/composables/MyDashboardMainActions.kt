/*
 * Bundles the navigation callbacks that the dashboard effect handler calls for its navigation
 * effects.
 */
package ralmeTec.ui.composables

import arch.navigation_actions.utils.panel.PanelData

data class MyDashboardMainActions(
    val onClose: () -> Unit,
    val onLogin: () -> Unit,
    val onNavigateToUrl: (url: String) -> Unit,
    val onNavigateToPanel: (panelData: PanelData, fallbackUrl: String) -> Unit,
)
