/*
 * Records a market monitor start, with the market id and duration, at Log.INFO under the
 * "FlashBet" tag through Logger3.logError.
 */
package telroTec.usecase.flashbet

import android.util.Log
import com.selrinix.logging.Logger3
import kotlin.time.Duration

internal fun logMonitorStart(marketId: String, duration: Duration) {
    Logger3.logError(
        Log.INFO,
        "FlashBet",
        "FlashBet market monitor: START: (marketId=$marketId, duration=$duration)"
    )
}
