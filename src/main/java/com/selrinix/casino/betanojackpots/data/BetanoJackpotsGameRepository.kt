/*
 * Serves jackpot game data from the remote source, but only while the feature flag provider
 * reports isActive; otherwise both calls return a Failure wrapping IllegalStateException and make
 * no request. Each remote response is converted to an ExecutionResult. On success, the payload is
 * read on the default dispatcher and wrapped in Result2.Success. On failure, the error is logged
 * and the same error is returned as Result2.Failure.
 */
package com.selrinix.casino.betanojackpots.data

import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotsRelevantGamesList
import com.selrinix.casino.betanojackpots.domain.repository.BetanoJackpotsGameRepository as BetanoJackpotsGameRepositoryContract
import com.selrinix.casino.betanojackpots.network.BetanoJackpotsRemoteDataSource
import com.selrinix.casino.betanojackpots.port.BetanoJackpotsPort
import com.selrinix.casino.data.mapper.toCasinoGameViewModel
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.logging.Logger3
import com.selrinix.network.utils.toExecutionResult
import com.selrinix.utils.ExecutionResult
import com.selrinix.utils.Result2
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.withContext

public class BetanoJackpotsGameRepository(
    private val remoteDataSource: BetanoJackpotsRemoteDataSource,
    private val featureFlagProvider: BetanoJackpotsPort,
    private val dispatcherProvider: DispatcherProvider,
) : BetanoJackpotsGameRepositoryContract {

    override suspend fun isGameInList(gameId: String): Result2<Boolean> {
        if (!featureFlagProvider.isActive) {
            return Result2.Failure(exception = IllegalStateException("Betano Jackpots feature is disabled"))
        }

        // A success whose data is null counts as not participating, so the caller gets
        // Success(false) rather than a failure.
        return when (val result = remoteDataSource.getGameStatus(gameId).toExecutionResult()) {
            is ExecutionResult.Success -> Result2.Success(
                withContext(dispatcherProvider.defaultDispatcher) { result.value.data?.isParticipatingInBetanoJackpots ?: false }
            )
            is ExecutionResult.Failure -> {
                // The message is logged first, then the full error through logE; both failure
                // branches repeat this pattern before returning the same error object.
                Logger3.log(4, "BetanoJackpotsGameRepository", "Failed to fetch game status: ${result.error.message}")
                Logger3.logE(result.error)
                Result2.Failure(result.error)
            }
        }
    }

    /**
     * The list value is sent to the server as an action string, and the response is parsed to its
     * games.
     */
    override suspend fun fetchRelevantGames(
        gameId: String,
        list: BetanoJackpotsRelevantGamesList,
    ): Result2<List<CasinoGameViewModel>> {
        if (!featureFlagProvider.isActive) {
            return Result2.Failure(exception = IllegalStateException("Betano Jackpots feature is disabled"))
        }

        // As a when expression over the enum, this must cover every value, so adding a list kind
        // will not compile until it gets an action string here.
        val action = when (list) {
            BetanoJackpotsRelevantGamesList.OPT_OUT -> "optout"
            BetanoJackpotsRelevantGamesList.GAME_EXIT -> "gameExit"
        }

        // Null data or a null games list both yield Success(emptyList()), so an empty result does
        // not signal an error.
        return when (val result = remoteDataSource.getRelevantGames(gameId, action).toExecutionResult()) {
            is ExecutionResult.Success -> Result2.Success(
                withContext(dispatcherProvider.defaultDispatcher) { result.value.data?.games.orEmpty().map { it.toCasinoGameViewModel() } }
            )
            is ExecutionResult.Failure -> {
                Logger3.log(4, "BetanoJackpotsGameRepository", "Failed to fetch relevant games: ${result.error.message}")
                Logger3.logE(result.error)
                Result2.Failure(result.error)
            }
        }
    }
}
