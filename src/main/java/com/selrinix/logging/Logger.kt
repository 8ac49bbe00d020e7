package com.selrinix.logging

import android.util.Log
import com.selrinix.logging.attributes.LogAttributes
import com.selrinix.logging.targets.LoggerType

/**
 * The app's logging entry point. Every call goes through the package's log functions to the current
 * [backend]; `priority` arguments take the android.util.Log levels.
 */
object Logger {

    @JvmStatic
    fun setBackEnd(logBackend: Logger2) {
        backend = logBackend
    }

    @JvmStatic
    fun addExtras(extras: LogAttributes) = com.selrinix.logging.addExtras(extras)

    @JvmStatic
    fun setAttributes(attributes: LogAttributes) = addExtras(attributes)

    /** The backends keep the user id as their tag. */
    @JvmStatic
    fun setUserId(userId: String) = backend.setTag(userId)

    /** Logs [message] at the level given by [priority]. */
    @JvmStatic
    fun log(priority: Int, tag: String?, message: String?) {
        val logTag = tag.orEmpty()
        when {
            priority <= Log.VERBOSE -> com.selrinix.logging.logVerbose(logTag, message)
            priority == Log.DEBUG -> com.selrinix.logging.logDebug(logTag, message)
            priority == Log.INFO -> com.selrinix.logging.logInfo(logTag, message)
            priority == Log.WARN -> com.selrinix.logging.logWarn(logTag, message)
            else -> com.selrinix.logging.logError(logTag, message)
        }
    }

    @JvmStatic
    fun log(priority: Int, tag: String?, throwable: Throwable?) {
        com.selrinix.logging.logException(tag.orEmpty(), throwable)
    }

    @JvmStatic
    fun log(tag: String?, message: String?) = log(Log.INFO, tag, message)

    @JvmStatic
    fun log(tag: String?, message: String?, vararg targets: LoggerType) = logInfo(tag.orEmpty(), message, *targets)

    @JvmStatic
    fun logError(message: String?) = com.selrinix.logging.logError(message)

    @JvmStatic
    fun logError(message: String?, vararg targets: LoggerType) = com.selrinix.logging.logError(message, *targets)

    @JvmStatic
    fun logError(tag: String = "", message: String?, vararg targets: LoggerType = LoggerType.entries.toTypedArray()) =
        com.selrinix.logging.logError(tag, message, *targets)

    @JvmStatic
    fun logError(priority: Int, tag: String?, message: String?) = logError(tag.orEmpty(), message)

    @JvmStatic
    fun logInfo(message: String?) = com.selrinix.logging.logInfo(message)

    @JvmStatic
    fun logInfo(tag: String = "", message: String?, vararg targets: LoggerType = LoggerType.entries.toTypedArray()) =
        com.selrinix.logging.logInfo(tag, message, *targets)

    @JvmStatic
    fun logInfo(priority: Int, tag: String?, message: String?) = logInfo(tag.orEmpty(), message)

    @JvmStatic
    fun logWarn(message: String?) = com.selrinix.logging.logWarn(message)

    @JvmStatic
    fun logWarn(tag: String = "", message: String?, vararg targets: LoggerType = LoggerType.entries.toTypedArray()) =
        com.selrinix.logging.logWarn(tag, message, *targets)

    @JvmStatic
    fun logWarn(priority: Int, tag: String?, message: String?) = logWarn(tag.orEmpty(), message)

    @JvmStatic
    fun logDebug(message: String?) = com.selrinix.logging.logDebug(message)

    @JvmStatic
    fun logDebug(message: String?, vararg targets: LoggerType) = com.selrinix.logging.logDebug(message, *targets)

    @JvmStatic
    fun logDebug(tag: String, message: String?, vararg targets: LoggerType = LoggerType.entries.toTypedArray()) =
        com.selrinix.logging.logDebug(tag, message, *targets)

    @JvmStatic
    fun logDebug(priority: Int, tag: String?, message: String?) = logDebug(tag.orEmpty(), message)

    @JvmStatic
    fun logVerbose(tag: String, message: String?) = com.selrinix.logging.logVerbose(tag, message)

    @JvmStatic
    fun _logVerbose(tag: String, message: String?) = logVerbose(tag, message)

    @JvmStatic
    fun logException(e: Throwable?, vararg targets: LoggerType = LoggerType.entries.toTypedArray()) =
        com.selrinix.logging.logException(e, *targets)

    @JvmStatic
    fun logException(tag: String, throwable: Throwable?, vararg targets: LoggerType = LoggerType.entries.toTypedArray()) =
        com.selrinix.logging.logException(tag, throwable, *targets)

    @JvmStatic
    fun logException(priority: Int, tag: String?, throwable: Throwable?) = logException(tag.orEmpty(), throwable)

    @JvmStatic
    fun logThrowable(priority: Int, tag: String?, e: Throwable?) = logException(tag.orEmpty(), e)

    @JvmStatic
    fun logMessage(message: String?) = logInfo("", message)

    @JvmStatic
    fun breadcrumb(tag: String, message: String?) = logInfo(tag, message)

    @JvmStatic
    fun debug(message: String?) = logDebug(message)

    @JvmStatic
    fun debug(tag: String, message: String?) = logDebug(tag, message)

    @JvmStatic
    fun info(tag: String, message: String?) = logInfo(tag, message)

    @JvmStatic
    fun info(priority: Int, tag: String?, message: String?) = logInfo(priority, tag, message)

    @JvmStatic
    fun warn(tag: String, message: String?) = logWarn(tag, message)

    @JvmStatic
    fun warn(priority: Int, tag: String?, message: String?) = logWarn(priority, tag, message)

    @JvmStatic
    fun w(message: String?) = logWarn(message)

    @JvmStatic
    fun error(e: Throwable?, vararg targets: LoggerType = LoggerType.entries.toTypedArray()) = logException(e, *targets)

    @JvmStatic
    fun error(tag: String, e: Throwable?) = logException(tag, e)

    @JvmStatic
    fun error(priority: Int, tag: String?, e: Throwable?) = logException(priority, tag, e)

    // The names below are the forms the callers that name this object Logger3 use.

    @JvmStatic
    fun d(message: String?) = logDebug(message)

    @JvmStatic
    fun d(tag: String, message: String?, vararg targets: LoggerType = LoggerType.entries.toTypedArray()) =
        logDebug(tag, message, *targets)

    @JvmStatic
    fun e(tag: String, message: String?) = logError(tag, message)

    @JvmStatic
    fun e(tag: String, message: String?, vararg targets: LoggerType) = logError(tag, message, *targets)

    @JvmStatic
    fun e(tag: String, e: Throwable?) = logException(tag, e)

    @JvmStatic
    fun e(priority: Int, tag: String?, e: Throwable?) = log(priority, tag, e)

    @JvmStatic
    fun i(tag: String, message: String?) = logInfo(tag, message)

    @JvmStatic
    fun i(priority: Int, tag: String?, message: String?) = log(priority, tag, message)

    @JvmStatic
    fun v(tag: String, message: String?) = logVerbose(tag, message)

    @JvmStatic
    fun v(message: String?, vararg targets: LoggerType) = backend.logVerbose("", message, *targets)

    @JvmStatic
    fun w(tag: String, message: String?) = logWarn(tag, message)

    @JvmStatic
    fun w(priority: Int, tag: String?, message: String?) = log(priority, tag, message)

    @JvmStatic
    fun warn(message: String?) = logWarn(message)

    @JvmStatic
    fun error(message: String?) = logError(message)

    @JvmStatic
    fun error(priority: Int, tag: String?, message: String?) = log(priority, tag, message)

    @JvmStatic
    fun exception(priority: Int, tag: String?, e: Throwable?) = log(priority, tag, e)

    @JvmStatic
    fun reportException(e: Throwable?) = logException(e)

    @JvmStatic
    fun logE(e: Throwable?) = logException(e)

    @JvmStatic
    fun logThrowable(tag: String, e: Throwable?) = logException(tag, e)

    @JvmStatic
    fun logWithTag(tag: String?, message: String?) = log(tag, message)

    @JvmStatic
    fun logMessage(tag: String?, message: String?) = log(tag, message)

    @JvmStatic
    fun logMessage(priority: Int, tag: String?, message: String?) = log(priority, tag, message)

    @JvmStatic
    fun logVideo(priority: Int, tag: String?, message: String?) = log(priority, tag, message)

    @JvmStatic
    fun logWarning(priority: Int, tag: String?, message: String?) = log(priority, tag, message)

    @JvmStatic
    fun logFailure(priority: Int, tag: String?, message: String?) = log(priority, tag, message)

    @JvmStatic
    fun report(priority: Int, tag: String?, message: String?) = log(priority, tag, message)

    @JvmStatic
    fun logBreadcrumb(tag: String, message: String?) = breadcrumb(tag, message)

    @JvmStatic
    fun logErrorToTarget(tag: String, message: String?, vararg targets: LoggerType) = logError(tag, message, *targets)

    @JvmStatic
    fun logWarnToTarget(tag: String, message: String?, vararg targets: LoggerType) = logWarn(tag, message, *targets)
}
