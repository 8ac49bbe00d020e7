/*
 * Builds a "JackpotPool" analytics event for a jackpot pool click, filling in the action, pool
 * name, provider name, position and click option. The page type is added only when one is given.
 */
package common.helpers.analytics.casinoJackpotPools

import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.casino.model.GameProvider
import kotlin.math.max

class JackpotPoolEvent : AnalyticsEvent() {
    object JackpotPoolEventFactory {
        fun create(
            eventAction: String,
            jackpotPoolName: String,
            provider: GameProvider,
            position: Int,
            clickOption: String,
            pageType: String?
        ): JackpotPoolEvent =
            JackpotPoolEvent().apply {
                eventName = "JackpotPool"
                properties.apply {
                    putString("event_category", "Jackpot Pool")
                    putString("event_action", eventAction)
                    putString("jackpotPoolName", jackpotPoolName)
                    putString("casinoProvider", provider.name)
                    // The zero-based position becomes one-based and never drops below 0, so -1
                    // gives 0 and 0 gives 1.
                    putInteger(max(0, position + 1), "providerPosition")
                    putString("clickOption", clickOption)
                    pageType?.let { putString("pageType", it) }
                }
            }
    }
}
