/*
 * Turns push messages sent to the jackpot pool amounts target into maps of string keys to double
 * amounts for observeJackpots. Each message element goes to a MapNotNullCollector, which parses it
 * with this class's gson, skips empty or unparsable messages and emits the rest into the wrapping
 * flow. Parsing runs on the default dispatcher.
 */
package com.selrinix.casino.lobby.jackpots.network

import com.google.gson.Gson
import com.selrinix.casino.network.push.CasinoPushTarget
import com.selrinix.utils.concurrency.DispatcherProvider
import casino.di.CasinoPushMessagesAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CasinoLobbyJackpotAmountsPushDataSourceImpl(
    casinoPushMessages: CasinoPushMessagesAdapter,
    internal val gson: Gson,
    dispatcherProvider: DispatcherProvider,
) : JackpotsSource {

    // Flow exposing jackpot pool amounts parsed from Push messages
    private val jackpotAmounts: Flow<Map<String, Double>> =
        casinoPushMessages.messagesFor(CasinoPushTarget.JACKPOT_POOL_AMOUNTS)
            .let { messages ->
                flow { messages.collect(MapNotNullCollector(this, this@CasinoLobbyJackpotAmountsPushDataSourceImpl)) }
            }
            .flowOn(dispatcherProvider.defaultDispatcher)

    override fun observeJackpots(): Flow<Map<String, Double>> = jackpotAmounts

    companion object {
        const val LOG_TAG = "CasinoLobbyJackpotAmountsPushDataSource"

        /**
         * Safely converts a contentsMap to Map<String, Double>.
         */
        internal fun Map<*, *>.toDoubleMap(): Map<String, Double> {
            return buildMap {
                for ((key, value) in this@toDoubleMap) {
                    // Any other entry is dropped, so {"a": 1.5, "b": "x"} gives {a=1.5}.
                    if (key is String && value is Number) {
                        put(key, value.toDouble())
                    }
                }
            }
        }
    }
}
