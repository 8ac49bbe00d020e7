/*
 * Keeps a betslip across app restarts for a configured number of minutes. storeBetslip saves the
 * betslip as JSON in shared preferences with a real-time timestamp, or clears both keys for null.
 * restoreBetslip returns the betslip while that timestamp is inside the window and deletes both
 * keys once it has expired. Both do nothing unless the configured minutes are positive.
 */
package gr.valdelor.sportsbook.betslip.usecase

import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.datastore.SharedPrefsStore
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.LocalConfiguration
import common.helpers.serializers.GsonSerializer
import gr.valdelor.sportsbook.models.betslip.BetslipDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class RetainBetslipOnRestartUseCase(
    private val localConfiguration: LocalConfiguration,
    private val dataStore: SharedPrefsStore,
    private val serializerHelper: GsonSerializer,
    private val timeWrapper: TimeRemaining,
    private val dispatcherProvider: DispatcherProvider
) {

    suspend fun restoreBetslip(): BetslipDto? = withContext(dispatcherProvider.defaultDispatcher) {

        val minutesToRetainBetslipOnRestart =
            localConfiguration.getCachedConfiguration()?.betslipConfiguration?.minutesToRetainBetslipOnRestart
                ?: 0

        // Minutes to retain betslip on restart is disabled
        if (minutesToRetainBetslipOnRestart <= 0) return@withContext null

        // A zero default means nothing was stored, because every write pairs the JSON with the
        // current time.
        val lastTimestamp = dataStore.getLong(0, RETAINED_BETSLIP_TIMESTAMP_KEY)

        // Check if retained betslip timestamp exists or not
        if (lastTimestamp == 0L) return@withContext null

        // The configuration is read again here. Example: with 30 minutes, a betslip stored
        // 1,800,000 ms ago is still restored because the bound is inclusive, but 1,800,001 ms is
        // not.
        val isRetained = (timeWrapper.getCurrentRealTimeMillis() - lastTimestamp) <=
                (localConfiguration.getCachedConfiguration()?.betslipConfiguration
                    ?.minutesToRetainBetslipOnRestart
                    ?: 0)
                    .toDuration(DurationUnit.MINUTES).inWholeMilliseconds

        if (isRetained) {
            // If the JSON key is missing, this returns null without clearing the timestamp.
            dataStore.getString(BETSLIP_TO_RETAIN_ON_RESTART)?.let {
                serializerHelper.fromJson(it, BetslipDto::class.java)
            }
        } else {
            // Clearing expired entries makes later calls stop at the zero-timestamp check.
            dataStore.clearKey(BETSLIP_TO_RETAIN_ON_RESTART)
            dataStore.clearKey(RETAINED_BETSLIP_TIMESTAMP_KEY)
            null
        }
    }

    fun storeBetslip(betslip: BetslipDto?) {
        val minutesToRetainBetslipOnRestart =
            localConfiguration.getCachedConfiguration()?.betslipConfiguration?.minutesToRetainBetslipOnRestart
                ?: 0

        // Minutes to retain betslip on restart is disabled
        if (minutesToRetainBetslipOnRestart <= 0) return

        // This returns before the write finishes, so an immediate restoreBetslip may still read
        // earlier data.
        scope.launch {
            if (betslip == null) {
                dataStore.clearKey(BETSLIP_TO_RETAIN_ON_RESTART)
                dataStore.clearKey(RETAINED_BETSLIP_TIMESTAMP_KEY)
            } else {
                dataStore.putValue(BETSLIP_TO_RETAIN_ON_RESTART, serializerHelper.serialize(betslip))
                dataStore.putValue(RETAINED_BETSLIP_TIMESTAMP_KEY, timeWrapper.getCurrentRealTimeMillis())
            }
        }
    }

    /**
     * Launched writes never run in parallel, and SupervisorJob keeps one failed write from
     * cancelling later ones.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.defaultDispatcher.limitedParallelism(1))

    private companion object {
        const val BETSLIP_TO_RETAIN_ON_RESTART = "betslip_to_retain_on_restart"
        const val RETAINED_BETSLIP_TIMESTAMP_KEY = "retained_betslip_timestamp"
    }
}
