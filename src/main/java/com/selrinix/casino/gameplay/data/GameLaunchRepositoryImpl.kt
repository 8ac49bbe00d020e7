/*
 * Launches a game through the remote data source and turns the response into an ExecutionResult.
 * On success, it maps the page payload to a GamePlayResult on the default dispatcher. On failure,
 * it logs the error and passes it back unchanged.
 */
package com.selrinix.casino.gameplay.data

import com.selrinix.casino.data.mapper.GamePlayPageMapper
import com.selrinix.casino.gameplay.domain.repository.GameLaunchRepository
import com.selrinix.casino.gameplay.network.GameLaunchRemoteDataSource
import com.selrinix.casino.model.GamePlayResult
import com.selrinix.casino.model.enums.GameLaunchOrigin
import com.selrinix.logging.Logger
import com.selrinix.network.utils.toExecutionResult
import com.selrinix.utils.ExecutionResult
import com.selrinix.utils.ExecutionResult.Failure
import com.selrinix.utils.ExecutionResult.Success
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.withContext

internal class GameLaunchRepositoryImpl(
    private val remoteDataSource: GameLaunchRemoteDataSource,
    private val dispatcherProvider: DispatcherProvider
) : GameLaunchRepository {

    override suspend fun launchGame(gameId: String, origin: GameLaunchOrigin): ExecutionResult<GamePlayResult> =
        when (val result = remoteDataSource.launchGame(gameId, origin).toExecutionResult()) {
            is Failure -> {
                Logger.i(
                    "GameLaunchRepositoryImpl",
                    "Game launch failed for game $gameId: ${result.exception.message}"
                )
                // The same Failure instance is returned, so callers still see the original
                // exception.
                result
            }

            is Success -> {
                // Only the mapping moves to the default dispatcher; the remote call above runs in
                // the caller's coroutine context.
                val response = withContext(dispatcherProvider.defaultDispatcher) {
                    GamePlayPageMapper.toModel(result.value)
                }
                Success(response)
            }
        }
}
