/*
 * Implements Logger2 with every method left empty, so all calls are accepted and dropped without
 * touching any target or state. Logger3's top-level functions start with this as the shared
 * backend, so logging calls do nothing until that variable is reassigned.
 */
package com.selrinix.logging

import com.selrinix.logging.attributes.LogAttributes
import com.selrinix.logging.targets.LoggerType

class NoOpLogBackend : Logger2 {
    override fun setTag(id: String) {}
    override fun removeTag(id: String) {}
    override fun setLevel(vararg types: LoggerType) {}
    override fun addAttributes(extras: LogAttributes) {}
    override fun logError(tag: String, message: String?, vararg targets: LoggerType) {}
    override fun logException(tag: String, e: Throwable?, vararg targets: LoggerType) {}
    override fun logInfo(tag: String, message: String?, vararg targets: LoggerType) {}
    override fun logWarn(tag: String, message: String?, vararg targets: LoggerType) {}

    override fun logVerbose(tag: String, message: String?, vararg targets: LoggerType) {
    }

    override fun logDebug(
        tag: String,
        message: String?,
        vararg targets: LoggerType
    ) {
    }
}
