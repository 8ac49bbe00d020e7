/*
 * Sends metrics messages to Logger3 under the single tag MetricsManager. Info text goes out as a
 * plain log entry. Failures are wrapped in a MetricsLoggingException, with or without a cause, and
 * sent through the exception channel.
 */
package com.selrinix.telemetry.metrics.log

import com.selrinix.logging.Logger3

object MetricsLogger {
    fun logInfo(message: String) {
        Logger3.log(4, tag = "MetricsManager", message = message)
    }

    /**
     * Wraps the message in an exception that has no cause.
     */
    fun logFailure(message: String) {
        Logger3.logException(
            4,
            tag = "MetricsManager",
            throwable = MetricsLoggingException(message, null)
        )
    }

    fun logFailureWithCause(message: String, cause: Exception) {
        Logger3.logException(
            4,
            tag = "MetricsManager",
            throwable = MetricsLoggingException(message, cause)
        )
    }

    /**
     * Signalling exception for metrics logger failures.
     */
    class MetricsLoggingException(
        message: String,
        cause: Throwable?,
    ) : Exception(message, cause)
}
