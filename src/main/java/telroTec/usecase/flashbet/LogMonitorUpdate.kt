/*
 * Records a market update at Log.INFO under the "FlashBet" tag; the message embeds the market's
 * string form.
 */
package telroTec.usecase.flashbet

import android.util.Log
import com.selrinix.logging.Logger3
import telroTec.model.flashbet.Availability

internal fun logMonitorUpdate(market: Availability.Available) {
    Logger3.logError(
        Log.INFO,
        "FlashBet",
        "FlashBet market monitor: UPDATE: $market"
    )
}
