/*
 * Turns two push-message streams into typed jackpot updates: one carries pool amounts as a map of
 * names to doubles, the other carries single win events. Each stream takes raw JsonElement
 * messages for its CasinoPushTarget and decodes them with the shared Gson instance on the default
 * dispatcher. A message that fails to decode or decodes to null is logged and dropped, so one bad
 * message never ends the stream. The two flows are built once at construction and handed out
 * unchanged by the BetanoJackpotsApi getters.
 */
package com.selrinix.casino.betanojackpots.network

import android.util.Log
import casino.di.CasinoPushMessagesAdapter
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.selrinix.casino.betanojackpots.network.model.BetanoJackpotWinDto
import com.selrinix.casino.network.push.CasinoPushTarget
import com.selrinix.logging.Logger
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull

class BetanoJackpotsPushDataSourceImpl(
    casinoPushMessages: CasinoPushMessagesAdapter,
    val gson: Gson,
    dispatcherProvider: DispatcherProvider,
) : BetanoJackpotsApi {

    /**
     * Upstream work, both receiving and decoding, runs on the default dispatcher because flowOn
     * applies to every operator above it.
     */
    private val poolAmountsFlow: Flow<Map<String, Double>> = casinoPushMessages
        .messagesFor(CasinoPushTarget.BETANO_JACKPOTS_POOL_AMOUNTS)
        .mapJackpotPoolAmounts()
        .flowOn(dispatcherProvider.defaultDispatcher)

    /**
     * Built the same way as poolAmountsFlow, but decodes each message into one
     * BetanoJackpotWinDto.
     */
    private val winsFlow: Flow<BetanoJackpotWinDto> = casinoPushMessages
        .messagesFor(CasinoPushTarget.BETANO_JACKPOTS_WIN)
        .mapJackpotWin()
        .flowOn(dispatcherProvider.defaultDispatcher)

    /**
     * Returns the pool amounts stream; no multiplier is computed here.
     */
    override fun getJackpotMultipliers(): Flow<Map<String, Double>> = poolAmountsFlow
    override fun getLatestWin(): Flow<BetanoJackpotWinDto> = winsFlow

    /**
     * mapNotNull drops every null this lambda returns, so both the null-payload case and the
     * exception case just skip that message.
     */
    private fun Flow<JsonElement>.mapJackpotPoolAmounts(): Flow<Map<String, Double>> = mapNotNull { element ->
        try {
            // Gson reads untyped JSON numbers as Double, so {"a": 1.5, "b": "x", "c": 2} becomes
            // {a=1.5, c=2.0}; non-string keys and non-numeric values are discarded.
            val amounts = gson.fromJson(element, Map::class.java)?.toDoubleMap()
            if (amounts == null) {
                Logger.log(Log.INFO, TAG, "Betano Jackpot Pools Amount Push message has no payload")
            }
            amounts
        } catch (e: Exception) {
            // Both the exception and its message are logged at INFO level, then null makes
            // mapNotNull skip the element.
            Logger.logException(Log.INFO, TAG, e)
            Logger.log(
                Log.INFO,
                TAG,
                "Failed to deserialize Betano Jackpot Pools Amount Push message: " + e.message,
            )
            null
        }
    }

    /**
     * Uses the same skip-on-failure rule as mapJackpotPoolAmounts, decoding straight into the DTO
     * class.
     */
    private fun Flow<JsonElement>.mapJackpotWin(): Flow<BetanoJackpotWinDto> = mapNotNull { element ->
        try {
            val win = gson.fromJson(element, BetanoJackpotWinDto::class.java)
            if (win == null) {
                Logger.log(Log.INFO, TAG, "Betano Jackpot Win Push message has no payload")
            }
            win
        } catch (e: Exception) {
            Logger.logException(Log.INFO, TAG, e)
            Logger.log(
                Log.INFO,
                TAG,
                "Failed to deserialize Betano Jackpot Win Push message: " + e.message,
            )
            null
        }
    }

    private companion object {
        private const val TAG = "BetanoJackpotsPushDataSource"

        // Keeps only entries with a String key and a numeric value.
        fun Map<*, *>.toDoubleMap(): Map<String, Double> = buildMap {
            this@toDoubleMap.forEach { (key, value) ->
                if (key is String && value is Number) {
                    put(key, value.toDouble())
                }
            }
        }
    }
}
