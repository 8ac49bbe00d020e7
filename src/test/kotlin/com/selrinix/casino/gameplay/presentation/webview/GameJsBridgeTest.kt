package com.selrinix.casino.gameplay.presentation.webview

import com.selrinix.casino.gameplay.domain.model.SensitiveText
import com.selrinix.casino.model.enums.BonusAbuseAnalyticEvent
import com.selrinix.casino.model.enums.FirstDepositNotQualifiedAnalyticEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

class GameJsBridgeTest {

    private val events = mutableListOf<GameBridgeEvent>()
    private val bridge = GameJsBridge(CoroutineScope(Dispatchers.Unconfined)) { events.add(it) }

    @Test
    fun thePagesCodesBecomeTheirEventsAndAnUnknownCodeIsReportedAsUndefined() {
        bridge.sendFirstDepositNotQualifiedAnalyticEvent(3)
        bridge.sendFirstDepositNotQualifiedAnalyticEvent(99)
        bridge.sendBonusCancellationAnalyticEvent(4)
        bridge.sendBonusCancellationAnalyticEvent(-1)

        assertEquals(
            listOf(
                GameBridgeEvent.FirstDepositNotQualified(FirstDepositNotQualifiedAnalyticEvent.OPEN_DEPOSIT),
                GameBridgeEvent.FirstDepositNotQualified(FirstDepositNotQualifiedAnalyticEvent.UNDEFINED),
                GameBridgeEvent.BonusCancellation(BonusAbuseAnalyticEvent.BONUS_CANCELLATION_YES),
                GameBridgeEvent.BonusCancellation(BonusAbuseAnalyticEvent.UNDEFINED),
            ),
            events,
        )
    }

    @Test
    fun aSessionNotFoundCallCarriesThePagesMessageAndAMissingOneAsEmpty() {
        bridge.handleCasinoSessionNotFound("session 12 expired")
        bridge.handleCasinoSessionNotFound(null)

        assertEquals(
            listOf(
                GameBridgeEvent.SessionNotFound(SensitiveText("session 12 expired")),
                GameBridgeEvent.SessionNotFound(SensitiveText("")),
            ),
            events,
        )
    }
}
