package com.selrinix.telemetry.metrics.factory

import com.selrinix.telemetry.metrics.MetricsRecorder

/**
 * The outcome of MetricsFactory.create (written from its callers): a manager, skipped (no trust manager
 * available), or failed.
 */
sealed interface MetricsManagerResult {
    data class Success(val manager: MetricsRecorder) : MetricsManagerResult

    data object Skipped : MetricsManagerResult

    data object Failure : MetricsManagerResult
}
