/*
 * Runs the fraud check pipeline and turns any ordinary exception into a logged failure and a null
 * result, while coroutine cancellation still reaches the caller.
 */
package com.selrinix.sentinel.domain

import com.selrinix.logging.Logger
import com.selrinix.sentinel.domain.models.FraudCheckResult
import com.selrinix.sentinel.domain.models.FraudCheckTrigger
import java.util.concurrent.CancellationException

internal suspend fun SentinelFraudDetectorImpl.fraudCheckPipeline(
    correlationId: String,
    trigger: FraudCheckTrigger,
    skipTokenCheck: Boolean,
): FraudCheckResult? {
    // The cancellation catch must come first, since CancellationException is itself an Exception
    // and would otherwise be logged and swallowed as null.
    return try {
        executePipeline(correlationId, trigger, skipTokenCheck)
    } catch (exception: CancellationException) {
        // Re-throw so cancellation reaches the calling coroutine
        throw exception
    } catch (exception: Exception) {
        Logger.log(
            4,
            "🔐 SentinelFraudDetectorImpl",
            Exception("Fraud check pipeline failed", exception)
        )
        null
    }
}
