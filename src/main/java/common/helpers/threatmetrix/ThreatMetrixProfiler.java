/*
 * Declares the contract for starting ThreatMetrix SDK device profiling with options and a
 * completion callback, and for applying an SDK configuration.
 */
package common.helpers.threatmetrix;

import com.lexisnexisrisk.threatmetrix.TMXConfig;
import com.lexisnexisrisk.threatmetrix.TMXProfilingHandle;
import com.lexisnexisrisk.threatmetrix.TMXProfilingOptions;

import common.helpers.ProfilingContracts;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ThreatMetrixProfiler {
    /**
     * Null means no profiling handle was produced, so callers must check before using it.
     */
    @Nullable
    TMXProfilingHandle startProfiling(@NotNull TMXProfilingOptions p0, @NotNull ProfilingContracts.ProfilingCallback p1);

    void configure(@NotNull TMXConfig p0);
}
