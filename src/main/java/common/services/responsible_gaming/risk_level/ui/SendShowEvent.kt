/*
 * Forwards the configuration to the view model as a Show event through onEvent.
 */
package common.services.responsible_gaming.risk_level.ui

import common.services.responsible_gaming.risk_level.model.RiskLevelConfiguration

internal suspend fun RiskLevelBottomSheetViewModel.sendShowEvent(configuration: RiskLevelConfiguration) {
    onEvent(RiskLevelEvent.Show(configuration))
}
