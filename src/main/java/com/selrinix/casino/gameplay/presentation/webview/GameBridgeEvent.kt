/*
 * Defines the closed set of messages the game page can send to the app through the JavaScript
 * bridge, each wrapping a mapped analytic event or a sensitive text message.
 */
package com.selrinix.casino.gameplay.presentation.webview

import com.selrinix.casino.model.enums.BonusAbuseAnalyticEvent
import com.selrinix.casino.model.enums.FirstDepositNotQualifiedAnalyticEvent
import com.selrinix.casino.gameplay.domain.model.SensitiveText

sealed interface GameBridgeEvent {
    data class FirstDepositNotQualified(val event: FirstDepositNotQualifiedAnalyticEvent) : GameBridgeEvent

    data class BonusCancellation(val event: BonusAbuseAnalyticEvent) : GameBridgeEvent

    data class SessionNotFound(val message: SensitiveText) : GameBridgeEvent
}
