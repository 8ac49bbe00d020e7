/*
 * A startup action that registers the memory pressure manager with the application when executed,
 * and keeps no state of its own.
 */
package com.selrinix.telemetry.startup

import android.app.Application
import com.selrinix.contracts.SuspendingAction
import com.selrinix.telemetry.memory.MemoryPressureManager

class MemoryPressureInitializerImpl(
    private val application: Application,
    private val memoryPressureManager: MemoryPressureManager,
    ) : SuspendingAction {
    override suspend fun execute() {
        memoryPressureManager.registerWith(application = application)
    }
}
