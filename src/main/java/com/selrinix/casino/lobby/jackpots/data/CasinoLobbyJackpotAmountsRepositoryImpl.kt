/*
 * Turns pushed jackpot maps into lists of key and amount updates, drops empty lists, and hands the
 * resulting stream to callers through the repository interface.
 */
package com.selrinix.casino.lobby.jackpots.data

import com.selrinix.casino.lobby.api.jackpots.model.CasinoJackpotLevelAmountUpdate
import com.selrinix.casino.lobby.api.jackpots.repository.JackpotsRepositoryApi
import com.selrinix.casino.lobby.jackpots.network.JackpotsSource
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class CasinoLobbyJackpotAmountsRepositoryImpl(
    private val pushDataSource: JackpotsSource,
    dispatcherProvider: DispatcherProvider
) : JackpotsRepositoryApi {

    /**
     * Every call returns the one flow built at construction rather than building a new chain.
     */
    override fun observeJackpots(): Flow<List<CasinoJackpotLevelAmountUpdate>> = amounts

    /**
     * Each map entry becomes one update, with the key kept and the value converted by toLong.
     * Empty lists are filtered out, so collectors never receive an empty update. flowOn moves the
     * source and this mapping onto the default dispatcher, and each collector runs the mapping
     * again.
     */
    private val amounts = pushDataSource
        .observeJackpots()
        .map { jackpotsMap ->
            jackpotsMap.map { jackpotLevel ->
                CasinoJackpotLevelAmountUpdate(
                    key = jackpotLevel.key,
                    amount = jackpotLevel.value.toLong()
                )
            }
        }
        .filter { it.isNotEmpty() }
        .flowOn(context = dispatcherProvider.defaultDispatcher)
}
