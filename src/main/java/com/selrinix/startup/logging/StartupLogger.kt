/*
 * Builds startup log messages naming a phase and an initializer count or name, and sends each
 * through AppInitializerLog.logInfo.
 */
package com.selrinix.startup.logging

import com.selrinix.startup.initializers.StartupPhase

/**
 * Log lines for startup phases and initializers.
 */
public object StartupLogger {

    /**
     * Singular only for exactly 1: count 0 gives "0 initializers", 3 gives "3 initializers".
     */
    public fun describeInitializerCount(count: Int): String =
        if (count == 1) "1 initializer" else "$count initializers"

    public fun logPhaseSkipped(phase: StartupPhase) {
        AppInitializerLog.logInfo("${phase.name} phase skipped - no initializers registered for it")
    }

    public fun logPhaseStarted(phase: StartupPhase, count: Int) {
        AppInitializerLog.logInfo("${phase.name} phase started - ${describeInitializerCount(count)}")
    }

    public fun logStarted(name: String, phase: StartupPhase) {
        AppInitializerLog.logInfo("$name started - ${phase.name}")
    }
}
