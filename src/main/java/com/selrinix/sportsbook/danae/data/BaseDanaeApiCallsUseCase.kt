package com.selrinix.sportsbook.danae.data

import com.selrinix.network.utils.Outcome
import com.selrinix.network.utils.StatusCode

/**
 * Base class for Danae API calls providing retry logic and common utilities.
 */
abstract class BaseDanaeApiCallsUseCase {

    /**
     * Executes an API call with retry logic, a fixed delay between attempts, and optional preemption checks.
     *
     * @param maxRetries The maximum number of retry attempts.
     * @param retryDelay The delay between retry attempts in milliseconds.
     * @param shouldProceed Optional lambda that returns true if the operation should proceed/continue.
     *                      Returns false to cancel.
     * @param block The API call to execute.
     * @return The data on success, or null if all retries failed, a terminal error code was returned,
     *         or it was preempted.
     */
    suspend fun <T, E> executeWithRetry(
        maxRetries: Int,
        retryDelay: Long,
        shouldProceed: (() -> Boolean)? = null,
        block: suspend (attempt: Int) -> Outcome<T, E>
    ): T? {
        // Attempt 0 is the first call; each retry gets the next index, so with maxRetries = 3
        // block runs at most for attempts 0, 1 and 2.
        var currentAttempt = 0
        // Optional hook invoked with the attempt number before each retry; not set here
        val onRetry: ((attempt: Int) -> Unit)? = null
        
        // Initial preemption check
        if (shouldProceed != null && !shouldProceed()) {
            // Returning null here means block is never called.
            return null
        }

        var response = block(currentAttempt)
        
        while (true) {
            // The loop exits only through a return: success, terminal code, exhausted attempts or
            // preemption.
            when (response) {
                is com.selrinix.network.utils.SuccessResult -> return response.data
                is com.selrinix.network.utils.ErrorResult -> {
                    // Check for terminal error codes
                    val errorCode = (response.errorType as? com.selrinix.network.utils.ApiError)?.code
                    // Only 500 and 503 carried as ApiError stop the loop at once; any other error,
                    // or an errorType that is not ApiError, is retried.
                    if (errorCode == StatusCode.InternalServerError.code || 
                        errorCode == StatusCode.ServiceUnavailable.code) {
                        return null
                    }

                    currentAttempt++
                    onRetry?.invoke(currentAttempt)
                    
                    // The count is checked before shouldProceed, so once the budget is spent the
                    // lambda is not invoked again.
                    val canRetry = if (shouldProceed != null) currentAttempt < maxRetries && shouldProceed() else currentAttempt < maxRetries
                            
                    if (!canRetry) {
                        return null
                    }
                    
                    // The fixed delay applies only between attempts; the first call and a terminal
                    // error return without waiting.
                    kotlinx.coroutines.delay(retryDelay)
                    
                    // Re-check after delay
                    if (shouldProceed != null && !shouldProceed()) {
                        // shouldProceed is asked again after the wait, so a cancellation raised
                        // during the delay stops the next call.
                        return null
                    }
                    
                    response = block(currentAttempt)
                }
            }
        }
    }

    /**
     * Base headers for all Danae API requests.
     */
    fun createHeaders(language: String, operator: String): HashMap<String, String> {
        return hashMapOf(
            "X-Language" to language,
            "X-Operator" to operator
        )
    }
}
