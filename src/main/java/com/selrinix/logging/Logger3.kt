package com.selrinix.logging

import com.selrinix.logging.attributes.LogAttributes
import com.selrinix.logging.targets.LoggerType

var backend: Logger2 = NoOpLogBackend()

/** Callers name the [Logger] object as Logger3; this file's own functions are its JVM class Logger3Kt. */
typealias Logger3 = Logger



/**
 * Routes to the backend's logWarn.
 */
fun logWarn(tag: String = "", message: String?, vararg targets: LoggerType = LoggerType.entries.toTypedArray()) {
    backend.logWarn(tag, message, *targets)
}

fun addExtras(extras: LogAttributes) = backend.addAttributes(extras)

fun logWarn(message: String?) = logWarn("",message, *LoggerType.entries.toTypedArray())

/**
 * Forwards to the Throwable overload with every LoggerType as target.
 */
fun logException(e : Exception?) = logException(message = e,targets = LoggerType.entries.toTypedArray())

/**
 * Routes to the backend's logInfo.
 */
fun logInfo(tag: String = "", message: String?, vararg targets: LoggerType = LoggerType.entries.toTypedArray()) {
    backend.logInfo(tag, message, *targets)
}

fun logException(tag: String = "", message: Throwable?, vararg targets: LoggerType = LoggerType.entries.toTypedArray()) {
    backend.logException(tag, message, *targets)
}


// Uses the fixed tag "Error"
fun logInfo(message: String?) = logInfo("Error", message,*LoggerType.entries.toTypedArray())

fun logInfo(message: String?, vararg targets: LoggerType) = logInfo("", message, *targets)

fun logError(message: String?) = logError("", message,*LoggerType.entries.toTypedArray())
fun logError(tag: String, message: String?) = logError(tag, message,*LoggerType.entries.toTypedArray())

fun logError(message: String?, vararg targets: LoggerType) = logError("", message, *targets)

/**
 * Routes to the backend's logError.
 */
fun logError(tag: String = "", message: String?, vararg targets: LoggerType = LoggerType.entries.toTypedArray()) {
    backend.logError(tag, message, *targets)
}

/**
 * Routes to logVerbose on the backend, with all targets.
 */
fun logVerbose(tag: String, message: String?) {
    backend.logVerbose(tag, message,*LoggerType.entries.toTypedArray())
}

/**
 * Routes to the backend's logDebug; an empty targets array reaches no target.
 */
fun logDebug(tag: String, message: String?, vararg targets: LoggerType) {
    backend.logDebug(tag, message, *targets)
}

fun logDebug(message: String?, vararg targets: LoggerType) {
    logDebug("", message, *targets)
}

fun logDebug(message: String?) {
    logDebug(message = message, *LoggerType.entries.toTypedArray())
}

fun logDebug(tag: String, message: String?) {
    logDebug(tag, message, *LoggerType.entries.toTypedArray())
}

fun logException(e: Throwable?,vararg targets: LoggerType = LoggerType.entries.toTypedArray(),) {
    logException(message = e,targets = targets)
}
