package com.selrinix.appsflyer.logging

import com.selrinix.logging.Logger
import com.selrinix.logging.targets.LoggerType

internal const val APPSFLYER_TAG = "📡 AppsFlyer"

internal fun logInfo(message: String) {
    // Info messages go through logWarn to the console target only.
    Logger.logWarn(APPSFLYER_TAG, message, LoggerType.CONSOLE)
}

internal fun logError(error: AppsFlyerException) {
    // Only AppsFlyerException subclasses are accepted, so every reported error goes through this
    // SDK's hierarchy.
    Logger.logException(APPSFLYER_TAG, error)
}

internal fun logWarning(message: String) {
    // Warnings go through logDebug.
    Logger.logDebug(APPSFLYER_TAG, message)
}

/**
 * `"<redacted, length=N>"` for a non-empty value, `"<empty>"` for an empty one,
 * so only a value's presence and length are logged, never the value itself.
 */
internal fun redactedLength(uuid: String): String = when (uuid.length) {
    // An empty value is told apart from a missing length, e.g. "" gives <empty> and "abcd" gives
    // <redacted, length=4>.
    0 -> "<empty>"
    else -> "<redacted, length=${uuid.length}>"
}

/**
 * Replaces everything from a `?` up to the next whitespace with `?<redacted>`,
 * so a logged URL keeps no query parameters. `null` becomes `"<null>"`.
 */
internal val QUERY_PATTERN = Regex("""\?\S*""")

internal fun redactQuery(urlString: String?): String = urlString?.replace(QUERY_PATTERN, "?<redacted>")
    ?: "<null>"
