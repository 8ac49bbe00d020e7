/*
 * Receives calls from the game page's JavaScript, turns each into a GameBridgeEvent and hands it
 * to the onCall callback by launching a coroutine on the given scope. Integer ids are looked up in
 * the enum maps, and an id missing from a map becomes UNDEFINED instead of failing.
 */
package com.selrinix.casino.gameplay.presentation.webview

import android.webkit.JavascriptInterface
import com.selrinix.casino.model.enums.BonusAbuseAnalyticEvent
import com.selrinix.casino.model.enums.FirstDepositNotQualifiedAnalyticEvent
import com.selrinix.casino.gameplay.domain.model.SensitiveText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class GameJsBridge(
    private val scope: CoroutineScope,
    private val onCall: (GameBridgeEvent) -> Unit,
) {
    @JavascriptInterface
    fun sendFirstDepositNotQualifiedAnalyticEvent(id: Int) {
        deliver(
            GameBridgeEvent.FirstDepositNotQualified(
                FirstDepositNotQualifiedAnalyticEvent.map[id] ?: FirstDepositNotQualifiedAnalyticEvent.UNDEFINED
            )
        )
    }

    @JavascriptInterface
    fun sendBonusCancellationAnalyticEvent(id: Int) {
        deliver(
            GameBridgeEvent.BonusCancellation(
                BonusAbuseAnalyticEvent.map[id] ?: BonusAbuseAnalyticEvent.UNDEFINED,
            )
        )
    }

    @JavascriptInterface
    fun handleCasinoSessionNotFound(message: String?) {
        // A null message from JavaScript becomes an empty SensitiveText, so the event is still
        // delivered.
        deliver(GameBridgeEvent.SessionNotFound(SensitiveText(message ?: "")))
    }

    // JavaScript calls arrive off the main thread; hand them over through the scope
    private fun deliver(call: GameBridgeEvent) {
        // Each call launches its own coroutine, so onCall runs on the scope's dispatcher and no
        // longer runs once the scope is cancelled.
        scope.launch { onCall(call) }
    }
}
