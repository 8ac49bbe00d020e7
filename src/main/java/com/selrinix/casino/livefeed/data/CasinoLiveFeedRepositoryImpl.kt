/*
 * Keeps an in-memory map of live roulette games keyed by game id and exposes it as a read-only
 * StateFlow. activate starts two coroutines: a one-off fetch that replaces the whole map, and a
 * collector of pushed updates that patches entries already in the map. Pushed updates are ignored
 * while the map is empty, so nothing pushed before a successful fetch is kept, and updates never
 * add new game ids. clear stops only the fetch and empties the map; deactivate stops only the push
 * collection.
 */
package com.selrinix.casino.livefeed.data

import com.selrinix.casino.livefeed.data.mapper.toRouletteGame
import com.selrinix.casino.livefeed.domain.repository.LiveFeedDomainRepository
import com.selrinix.casino.livefeed.network.CasinoLiveFeedRemoteDataSource
import com.selrinix.casino.livefeed.network.LiveFeedNetworkApi
import com.selrinix.casino.livefeed.network.model.LiveFeedGameDto
import com.selrinix.casino.livefeed.network.model.LiveFeedResponseDto
import com.selrinix.casino.network.utils.DataResult
import com.selrinix.casino.model.CasinoRouletteNumber
import com.selrinix.casino.model.LiveFeedGame
import com.selrinix.logging.Logger
import com.selrinix.network.utils.toExecutionResult
import com.selrinix.utils.ExecutionResult
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class CasinoLiveFeedRepositoryImpl(
    private val remoteDataSource: CasinoLiveFeedRemoteDataSource,
    private val pushDataSource: LiveFeedNetworkApi,
    private val dispatcherProvider: DispatcherProvider,
    coroutineScopeProvider: CoroutineScopeProvider,
) : LiveFeedDomainRepository {

    private var fetchJob: Job? = null
    private var updatesJob: Job? = null
    private val coroutineScope: CoroutineScope = coroutineScopeProvider.mainScope
    private val games = MutableStateFlow<Map<Int, LiveFeedGame>>(emptyMap())
    private val gamesState: StateFlow<Map<Int, LiveFeedGame>> = games.asStateFlow()

    override fun observeUpdates(): StateFlow<Map<Int, LiveFeedGame>> = gamesState

    override fun activate() {
        // Cancelling both jobs first means repeated activate calls leave at most one fetch and one
        // collector running.
        fetchJob?.cancel()
        updatesJob?.cancel()
        fetchJob = coroutineScope.launch {
            fetchLiveFeedGames()
        }
        updatesJob = coroutineScope.launch {
            pushDataSource
                .observeGamesUpdates()
                .collect { update -> applyUpdates(update.games) }
        }
    }

    override fun clear() {
        fetchJob?.cancel()
        fetchJob = null
        // An empty map also makes applyUpdates drop every pushed update until the next successful
        // fetch.
        games.value = emptyMap()
    }

    /**
     * The fetch job and the current map are left as they are.
     */
    override fun deactivate() {
        updatesJob?.cancel()
        updatesJob = null
    }

    private suspend fun fetchLiveFeedGames() {
        when (
            val result = (remoteDataSource
                .getLiveFeedGames() as DataResult<LiveFeedResponseDto>)
                .toExecutionResult()
        ) {
            is ExecutionResult.Success -> {
                // Mapping runs on the default dispatcher; associateBy keeps the last game when two
                // DTOs share an id.
                val liveFeedGames = withContext(dispatcherProvider.defaultDispatcher) {
                    result.value.games.map { dto -> dto.toRouletteGame() }.associateBy { it.gameId }
                }
                games.value = liveFeedGames
            }

            is ExecutionResult.Failure -> {
                Logger.logInfo(
                    4,
                    "CasinoLiveFeedRepository",
                    "Failed to acquire live feed games: ${result.exception.message}"
                )
                // The map is emptied on failure, so pushed updates are ignored until a later
                // activate fetches successfully.
                games.value = mapOf()
            }
        }
    }

    private suspend fun applyUpdates(updates: List<LiveFeedGameDto>) {
        // update retries its lambda with a compare-and-set loop if another write lands in between,
        // so the lambda must not have side effects.
        games.update { current ->
            if (current.isEmpty()) return@update current

            withContext(dispatcherProvider.defaultDispatcher) {
                val result = current.toMutableMap()
                updates.map { dto -> dto.toRouletteGame() }.forEach { update ->
                    val existing = result[update.gameId] ?: return@forEach
                    // Zero or negative bets and seat totals, and negative free seats, count as "no
                    // value" and keep the existing field; an update with minBet 0.0 keeps the old
                    // minimum.
                    result[update.gameId] = LiveFeedGame(
                        gameId = existing.gameId,
                        maxBet = update.maxBet.takeIf { value -> value > 0.0 } ?: existing.maxBet,
                        minBet = update.minBet.takeIf { value -> value > 0.0 } ?: existing.minBet,
                        availableSeats = update.availableSeats.takeIf { value -> value >= 0 } ?: existing.availableSeats,
                        totalSeats = update.totalSeats.takeIf { value -> value > 0 } ?: existing.totalSeats,
                        lastWinningNumbers = mergeLastWinningNumbers(
                            oldNumbers = existing.lastWinningNumbers,
                            newNumbers = update.lastWinningNumbers,
                        ),
                    )
                }
                result
            }
        }
    }

    // Keeps the old entries when the new list is the old one shifted by up to two fresh numbers.
    private fun mergeLastWinningNumbers(
        oldNumbers: List<CasinoRouletteNumber>,
        newNumbers: List<CasinoRouletteNumber>,
    ): List<CasinoRouletteNumber> =
        when {
            // An empty pushed list keeps the current history.
            newNumbers.isEmpty() -> oldNumbers

            // When the lengths differ, the new list is taken as is.
            oldNumbers.size != newNumbers.size -> newNumbers

            else -> {
                (0..2).firstOrNull { shift ->
                    oldNumbers.dropLast(shift).map { number -> number.value } == newNumbers.drop(shift)
                        .map { number -> number.value }
                }?.let { shift ->
                    when (shift) {
                        // For old [5, 12, 30] and new [7, 5, 12], shift 0 fails and shift 1
                        // matches [5, 12], giving [7] plus old [5, 12]. If no shift from 0 to 2
                        // matches, the new list is used.
                        0 -> oldNumbers
                        else -> newNumbers.take(shift) + oldNumbers.dropLast(shift)
                    }
                } ?: newNumbers
            }
        }
}
