/*
 * Adapts a TMXProfiling instance to the ThreatMetrixProfiler contract by passing each call
 * straight to it.
 */
package common.helpers.threatmetrix

import com.lexisnexisrisk.threatmetrix.TMXConfig
import com.lexisnexisrisk.threatmetrix.TMXProfiling
import com.lexisnexisrisk.threatmetrix.TMXProfilingHandle
import com.lexisnexisrisk.threatmetrix.TMXProfilingOptions

import common.helpers.ProfilingContracts

/**
 * Implementation of [ThreatMetrixProfiler] that uses the actual ThreatMetrix SDK.
 */
class ThreatMetrixProfilerImpl(
    private val profiling: TMXProfiling
) : ThreatMetrixProfiler {
    
    override fun startProfiling(
        options: TMXProfilingOptions,
        callback: ProfilingContracts.ProfilingCallback
    ): TMXProfilingHandle? {
        // The SDK's handle comes back unchanged, null included, so callers must handle a missing
        // handle.
        return profiling.profile(options, callback)
    }

    override fun configure(config: TMXConfig) {
        // The config goes to the SDK's init; nothing is stored here.
        profiling.init(config)
    }
}
