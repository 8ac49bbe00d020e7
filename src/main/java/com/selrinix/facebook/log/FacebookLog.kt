/*
 * Tags messages with the Facebook prefix and either writes them to the console as warnings or
 * passes them to Logger.logInfo with 4.
 */
package com.selrinix.facebook.log

import com.selrinix.logging.logWarn
import com.selrinix.logging.targets.LoggerType

object FacebookLog {
    fun logToConsole(message: String) = logWarn(
        "📘 Facebook",
        message,
        LoggerType.CONSOLE
    )

    fun logInfo(message: String) = com.selrinix.logging.Logger.logInfo(
        4,
        "📘 Facebook",
        message
    )
}
