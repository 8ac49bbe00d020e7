/*
 * Parses each pushed JSON element into a map with the data source's Gson, keeps only the entries
 * with string keys and numeric values, and forwards that map downstream. A JSON null payload, or
 * any exception thrown while parsing, is logged at level 4 and the message is skipped, so one bad
 * message does not end the stream.
 */
package com.selrinix.casino.lobby.jackpots.network

import com.google.gson.JsonElement
import com.selrinix.casino.lobby.jackpots.network.CasinoLobbyJackpotAmountsPushDataSourceImpl.Companion.toDoubleMap
import com.selrinix.logging.Logger3
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps JsonElement payloads to Map<String, Double> and emits non-null results downstream,
 * logging deserialization errors.
 */
class MapNotNullCollector(
    private val downstream: FlowCollector<Map<String, Double>>,
    private val source: CasinoLobbyJackpotAmountsPushDataSourceImpl
) : FlowCollector<JsonElement> {
    override suspend fun emit(value: JsonElement) {
        val amounts = try {
            val map = source.gson.fromJson(value, Map::class.java)
            if (map != null) {
                map.toDoubleMap()
            } else {
                Logger3.log(
                    4,
                    CasinoLobbyJackpotAmountsPushDataSourceImpl.LOG_TAG,
                    "Jackpot Pools Amount Push message has no payload"
                )
                null
            }
        } catch (e: Exception) {
            Logger3.logThrowable(4, CasinoLobbyJackpotAmountsPushDataSourceImpl.LOG_TAG, e)
            Logger3.log(
                4,
                CasinoLobbyJackpotAmountsPushDataSourceImpl.LOG_TAG,
                "Failed to deserialize Jackpot Pools Amount Push message: " + e.message
            )
            null
        }
        // The emit sits outside the try, so exceptions from downstream, cancellation included,
        // propagate instead of being logged as parse failures.
        amounts?.let { downstream.emit(it) }
    }
}
