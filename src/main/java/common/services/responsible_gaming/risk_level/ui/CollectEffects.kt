/*
 * Delivers each effect from the view model's channel to onEffect, suspending while collecting.
 */
package common.services.responsible_gaming.risk_level.ui

import kotlinx.coroutines.flow.receiveAsFlow

internal suspend fun RiskLevelBottomSheetViewModel.collectEffects(onEffect: (RiskLevelAction) -> Unit) {
    effectChannel.receiveAsFlow().collect(EffectCollector(onEffect))
}
