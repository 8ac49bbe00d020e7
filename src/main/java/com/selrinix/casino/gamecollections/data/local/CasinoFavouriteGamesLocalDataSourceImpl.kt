/*
 * Keeps favourite games in memory in one MutableStateFlow that holds both the ordered list and a
 * key set, so membership checks never scan the list. Every mutation swaps in a whole new Cache
 * through update. Observers get only the list, through a distinctUntilChanged projection.
 * replaceAll deduplicates on the default dispatcher before it publishes.
 */
package com.selrinix.casino.gamecollections.data.local

import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class CasinoFavouriteGamesLocalDataSourceImpl(
    private val dispatcherProvider: DispatcherProvider,
) : CasinoFavouriteGamesDataSource {

    /**
     * Each game in games contributes one key to keys, and every mutation rebuilds both together so
     * they stay in step.
     */
    private data class Cache(
        val games: List<CasinoGameViewModel>,
        val keys: Set<String>
    ) {
        constructor() : this(
            emptyList(),
            emptySet()
        )
    }

    private object GameKeys {
        // Key is the game id followed by the table id, or "NoTid" when there is no table.
        fun buildKey(tableId: Int, gameId: String) =
            "$gameId-${tableId.takeIf { it > 0 }?.toString() ?: "NoTid"}"

        /**
         * Example: gameId "g1" with tableId 7 gives "g1-7". With tableId 0 or -3 it gives
         * "g1-NoTid", so all non-positive table ids share one key.
         */
        fun keyOf(g: CasinoGameViewModel) = buildKey(g.tableId, g.gameId)
    }

    private val cache = MutableStateFlow(Cache())
    private val gamesFlow: Flow<List<CasinoGameViewModel>> =
        cache.map { it.games }.distinctUntilChanged()

    override fun snapshot(): List<CasinoGameViewModel> = cache.value.games

    override fun observeGames(): Flow<List<CasinoGameViewModel>> = gamesFlow

    override fun addGame(game: CasinoGameViewModel) {
        cache.update { current ->
            val key = GameKeys.keyOf(game)
            // A duplicate add returns the same Cache instance, so the StateFlow emits nothing new.
            if (key in current.keys) {
                current
            } else {
                // Newly added games go to the front of the list.
                Cache(
                    keys = current.keys + key,
                    games = buildList {
                        add(game)
                        addAll(current.games)
                    }
                )
            }
        }
    }

    override fun removeGame(game: CasinoGameViewModel) {
        cache.update { current ->
            val key = GameKeys.keyOf(game)
            if (key !in current.keys) {
                current
            } else {
                Cache(
                    keys = current.keys - key,
                    games = current.games.filterNot {
                        // Matches by key rather than by equality, so an entry with the same ids
                        // but different other fields is still removed.
                        GameKeys.keyOf(it) == key
                    }
                )
            }
        }
    }

    override fun isFavourite(tableId: Int, gameId: String): Boolean =
        GameKeys.buildKey(tableId, gameId) in cache.value.keys

    override fun clear() {
        cache.update { Cache() }
    }

    override suspend fun replaceAll(games: List<CasinoGameViewModel>) {
        val newCache = withContext(dispatcherProvider.defaultDispatcher) {
            // distinctBy keeps the first occurrence of each key, so input order is preserved.
            val distinct = games.distinctBy(GameKeys::keyOf)
            val keys = distinct.map(GameKeys::keyOf).toHashSet()
            Cache(
                keys = keys,
                games = distinct,
            )
        }
        cache.update { newCache }
    }
}
