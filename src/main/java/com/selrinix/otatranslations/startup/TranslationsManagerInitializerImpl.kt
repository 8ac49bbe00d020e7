/*
 * Startup action whose execute only logs a warning-level message and sets nothing up.
 */
package com.selrinix.otatranslations.startup

import com.selrinix.contracts.SuspendingAction
import com.selrinix.logging.Logger3

class TranslationsManagerInitializerImpl : SuspendingAction {
    override suspend fun execute() {
        // No initialization required
        Logger3.logWarn(tag = "AppInitializers", message = "TranslationsManager constructed")
    }
}
