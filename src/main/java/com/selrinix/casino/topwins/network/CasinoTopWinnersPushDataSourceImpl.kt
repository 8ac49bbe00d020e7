/*
 * Turns raw top-winner push messages into a flow of parsed response DTOs and passes through the
 * push connection state. Messages for the TOP_WINNERS target are parsed with Gson, and the
 * connection state comes straight from the push adapter.
 */
package com.selrinix.casino.topwins.network

import com.google.gson.Gson
import com.selrinix.casino.network.push.CasinoPushTarget
import com.selrinix.casino.topwins.network.model.TopWinnersResponseDto
import com.selrinix.logging.Logger
import com.selrinix.utils.concurrency.DispatcherProvider
import casino.di.CasinoPushMessagesAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull

internal class CasinoTopWinnersPushDataSourceImpl(
    private val casinoPushMessages: CasinoPushMessagesAdapter,
    private val gson: Gson,
    dispatcherProvider: DispatcherProvider,
) : TopWinnersNetworkSource {

    override fun isConnected(): StateFlow<Boolean> = casinoPushMessages.isConnected()
    /**
     * Built once per instance, so every fetchTopWinners call returns this same flow object.
     */
    private val topWinnersFlow =
        casinoPushMessages.messagesFor(CasinoPushTarget.TOP_WINNERS)
            .mapNotNull { json ->
                // Payloads that fail to parse are logged and skipped
                try {
                    // A null parse result is also dropped by mapNotNull.
                    gson.fromJson(json, TopWinnersResponseDto::class.java)
                } catch (e: Exception) {
                    Logger.log(4, "CasinoPushHelper", e)
                    null
                }
            }
            .flowOn(dispatcherProvider.defaultDispatcher)

    override fun fetchTopWinners(): Flow<TopWinnersResponseDto> = topWinnersFlow


}
