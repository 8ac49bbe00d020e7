/*
 * Runs one incoming betslip push message through parsing on the IO dispatcher and then emission on
 * the main dispatcher. A null parse result ends handling with nothing emitted.
 */
package common.helpers.pushbetslip

import com.google.gson.JsonElement
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

internal class BetslipMessageHandler(
    private val helper: SignalRPushBetslipHelper,
    private val message: JsonElement,
) {
    suspend fun handle() {
        try {
            val result = withContext(helper.dispatcherProvider.ioDispatcher) {
                BetslipUpdateParser(helper, message).parse()
            } ?: return

            withContext(helper.dispatcherProvider.mainDispatcher) {
                BetslipUpdateEmitter(helper, result).emit()
            }
        } catch (e: Exception) {
            // Rethrowing cancellation lets the calling coroutine stop normally instead of having
            // its cancellation swallowed.
            if (e is CancellationException) throw e
            // Any failure while parsing or emitting drops the update.
        }
    }
}
