/*
 * Inputs that GamePlayRegulatorySlice.handleEvent reacts to: launch outcomes, game bridge calls,
 * alert acknowledgements and session limits results.
 */
package com.selrinix.casino.gameplay.regulatory.presentation

import com.selrinix.casino.gameplay.domain.model.GameLaunchState
import com.selrinix.casino.gameplay.presentation.webview.GameBridgeEvent
import com.selrinix.casino.model.enums.CasinoLaunchAlertType

sealed interface SliceEvent {
    data class LaunchResolved(val outcome: GameLaunchState) : SliceEvent
    data class BridgeCalled(val call: GameBridgeEvent) : SliceEvent
    /**
     * An UNDEFINED type is ignored by AcknowledgeLaunchAlert, so nothing is stored.
     */
    data class LaunchAlertAcknowledged(val type: CasinoLaunchAlertType) : SliceEvent
    data class SessionLimitsClosed(val isSuccess: Boolean) : SliceEvent
}
