/*
 * Records that the market monitor stopped, at Log.INFO under the "FlashBet" tag.
 */
package telroTec.usecase.flashbet

import android.util.Log
import com.selrinix.logging.Logger3

internal fun logMonitorStop() {
    Logger3.logError(
        Log.INFO,
        "FlashBet",
        "FlashBet market monitor: STOP"
    )
}
