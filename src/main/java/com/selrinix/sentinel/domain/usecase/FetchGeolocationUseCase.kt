/*
 * Wraps the geolocation service in one suspend call with a fixed timeout. It maps
 * GeolocationResult to a local Success or Failure, so callers only handle this use case's own
 * Result type.
 */
package com.selrinix.sentinel.domain.usecase

import android.util.Log
import com.selrinix.geolocation.api.Geolocation
import com.selrinix.geolocation.api.GeolocationResult
import com.selrinix.geolocation.api.GeolocationService
import com.selrinix.logging.Logger

class FetchGeolocationUseCase(
    private val geolocationService: GeolocationService
) {

    companion object {
        /**
         * Passed to fetchLocation as a 9000 ms, or nine-second, limit.
         */
        private const val TIMEOUT_MS = 9000L
    }

    sealed class Result {
        data class Success(val geolocation: Geolocation) : Result()
        data object Failure : Result()
    }

    suspend operator fun invoke(): Result =
        when (val result = geolocationService.fetchLocation(timeoutMs = TIMEOUT_MS)) {
            is GeolocationResult.Success -> Result.Success(result.geolocation)
            is GeolocationResult.Error -> {
                // The cause is wrapped so its stack trace is kept in the log. Failure carries no
                // cause, so this log is the only place the error is recorded.
                Logger.logException(
                    Log.INFO,
                    "\uD83D\uDD10 FetchGeolocationUseCase",
                    Exception("Failed to fetch geolocation", result.cause)
                )
                Result.Failure
            }
        }
}
