/*
 * Holds metric name constants grouped by area.
 */
package com.selrinix.telemetry.metrics

object Metrics {
    /**
     * Stream outcome and error totals; each description is the same as the entry's own name and is
     * meant for use as the metric name.
     */
    enum class Streams(val description: String){
        TotalStreamPlayerRecoverableErrors("TotalStreamPlayerRecoverableErrors"),
        TotalNetworkRecoverableErrors("TotalNetworkRecoverableErrors"),
        TotalBusinessErrors("TotalBusinessErrors"),
        TotalNonRecoverableErrors("TotalNonRecoverableErrors"),
        TotalSuccessStreams("TotalSuccessStreams"),
        TotalSystemErrors("TotalSystemErrors")
    }
}
