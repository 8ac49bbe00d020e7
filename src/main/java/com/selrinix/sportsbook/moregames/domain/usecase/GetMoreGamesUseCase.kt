/*
 * Wraps the repository call so that a failure is logged and shown to callers as an empty list.
 * Cancellation is still rethrown, so the surrounding coroutine stops as expected.
 */
package com.selrinix.sportsbook.moregames.domain.usecase

import com.selrinix.logging.Logger
import com.selrinix.sportsbook.moregames.domain.repository.MoreGamesRepository
import com.selrinix.sportsbook.moregames.model.MoreGame
import java.util.concurrent.CancellationException

class GetMoreGamesUseCase(
    private val repository: MoreGamesRepository
) {
    suspend operator fun invoke(
        query: String
    ): List<MoreGame> {
        return try {
            repository.getMoreGames(query)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            // The exception message may be null, and it is passed on to the logger unchanged.
            Logger.log(4, TAG, ex.message)
            emptyList()
        }
    }

    private companion object {
        val TAG: String = GetMoreGamesUseCase::class.java.simpleName
    }
}
