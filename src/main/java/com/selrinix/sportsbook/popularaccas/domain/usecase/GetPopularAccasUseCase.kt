/*
 * Wraps the repository call so that any failure becomes a null result instead of an exception,
 * while coroutine cancellation still propagates to the caller.
 */
package com.selrinix.sportsbook.popularaccas.domain.usecase

import com.selrinix.logging.Logger
import com.selrinix.sportsbook.popularaccas.domain.repository.PopularAccasRepository
import com.selrinix.sportsbook.popularaccas.model.PopularAccas
import java.util.concurrent.CancellationException

private val TAG = GetPopularAccasUseCase::class.java.simpleName

internal class GetPopularAccasUseCase(
    private val repository: PopularAccasRepository,
) {
    suspend operator fun invoke(
        sportId: String?
    ): PopularAccas? = try {
        repository.getPopularAccas(sportId = sportId)
    } catch (e: Exception) {
        // Rethrow cancellation exceptions to allow coroutine cancellation to work correctly.
        if (e is CancellationException) throw e
        // Logs only the exception message, at level 4 under the class's simple name, without the
        // stack trace.
        Logger.log(4, TAG, e.message)
        null
    }
}
