/*
 * Sends each Logger2 call to LogTarget objects keyed by LoggerType, built once by
 * loggerTargetFactory on first use. Log and flush methods pick targets through targetsFor and call
 * one target method on each. setTag, removeTag and addAttributes apply to every built target,
 * whatever its type.
 */
package com.selrinix.logging

import com.selrinix.logging.attributes.LogAttributes
import com.selrinix.logging.targets.LogTarget
import com.selrinix.logging.targets.LoggerType

class TargetLogBackend(): Logger2 {

    /**
     * The factory runs once, on the first access from any method.
     */
    private val targets: Map<LoggerType, LogTarget> by lazy {
        loggerTargetFactory()
    }

    override fun setTag(id: String) {
        targets.forEach {
            it.value.setCustomerId(id)
        }
    }

    override fun logException(tag: String,e: Throwable?,
                              vararg targets: LoggerType,
    ) {
        // Inside these overrides the vararg parameter shadows the map property, so targets here is
        // the requested type array.
        targetsFor(targets).forEach {
            it.logError(tag, e)
        }
    }

    override fun removeTag(id: String) {
        targets.forEach {
            // Passes the id to setUserId rather than clearing it.
            it.value.setUserId(id)
        }

    }

    override fun setLevel(vararg types: LoggerType) {
        var level = LogState.Enabled.ENABLED
        // Every selected target is set to ENABLED; passing no types changes nothing.
        targetsFor(types).forEach {
            it.currentState.set(level)
        }
    }

    override fun addAttributes(extras: LogAttributes) {
        targets.forEach {
            it.value.setAttributes(extras)
        }
    }

    override fun logInfo(
        tag: String,
        message: String?,
        vararg targets: LoggerType
    ) {
        targetsFor(targets).forEach{
            it.logInfo(tag, message)
        }
    }

    override fun logWarn(
        tag: String,
        message: String?,
        vararg targets: LoggerType
    ) {
        targetsFor(targets).forEach{
            it.logWarning(tag, message)
        }
    }

    override fun logError(
        tag: String,
        message: String?,
        vararg targets: LoggerType
    ) {
        targetsFor(targets).forEach{
            it.logWarning(tag, message)
        }

    }

    override fun logVerbose(
        tag: String,
        message: String?,
        vararg targets: LoggerType) {
        targetsFor(targets).forEach {
            it.setCustomKey(tag, message)
        }
    }



    override fun logDebug(
        tag: String,
        message: String?,
        vararg targets: LoggerType
    ) {
        targetsFor(targets).forEach {
            it.setTag(tag, message)
        }
    }


    override fun flush(vararg targets: LoggerType) {
        targetsFor(targets).forEach {
            it.flush()
        }
    }

    /**
     * Types with no map entry are skipped. Duplicates repeat the target, so passing (A, A) logs
     * twice to A.
     */
    private fun targetsFor(types: Array<out LoggerType>): ArrayList<LogTarget> =
        ArrayList<LogTarget>().apply {
            types.forEach {
                targets[it]?.let { target ->
                    add(target)
                }
            }
        }
}
