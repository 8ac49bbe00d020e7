/*
 * Loads the customer's top wins from the remote source, turns the response into an execution
 * result and maps that to a Result2. On success, the DTOs become TopWin models on the default
 * dispatcher. On failure, the exception is logged and returned unchanged.
 */
package com.selrinix.casino.topwins.data

import BranoLio.ui.models.ModelUtils
import android.util.Log
import com.selrinix.casino.data.mapper.toCasinoGameViewModel
import com.selrinix.casino.model.TopWin
import com.selrinix.casino.topwins.api.customertopwins.repository.CustomerTopWinsRepository
import com.selrinix.casino.topwins.network.TopWinsRemoteDataSource
import com.selrinix.network.utils.toExecutionResult
import com.selrinix.utils.ExecutionResult
import com.selrinix.utils.Result2
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.withContext

class CasinoCustomerTopWinsRepositoryImpl(
    private val remoteDataSource: TopWinsRemoteDataSource,
    private val dispatcherProvider: DispatcherProvider
) : CustomerTopWinsRepository {

    override suspend fun getTopWins(): Result2<List<TopWin>> {
        // The remote call runs in the caller's context here; only the mapping below switches
        // dispatcher explicitly.
        val result = remoteDataSource.getCustomerTopWins().toExecutionResult()

        when (result) {
            is ExecutionResult.Success -> {
                val topWins = withContext(dispatcherProvider.defaultDispatcher) {
                    val topWinsDto = result.value.topWins
                    // Entries with no game are skipped, so three DTOs with one missing game give
                    // two TopWins. An empty response gives an empty success.
                    topWinsDto.mapNotNull { winnersDto ->
                        winnersDto.game?.let {
                            TopWin(
                                amount = winnersDto.amount,
                                game = it.toCasinoGameViewModel(),
                                shareUrl = winnersDto.shareUrl
                            )
                        }
                    }
                }
                return Result2.Success(topWins)
            }

            is ExecutionResult.Failure -> {
                // Failures are logged at INFO and returned as a Result2 failure, keeping the original
                // exception for the caller.
                ModelUtils.logMessage(Log.INFO, "Failed to get the customer's top wins: ", result.exception.message, TAG)
                return Result2.Failure(result.exception)
            }
        }
    }

    private companion object {
        /**
         * Tag passed to the INFO log on failure.
         */
        const val TAG = "CasinoCustomerTopWinsRepository"
    }
}
