/*
 * Prepares the user agent string for the game WebView. Depending on the input, it passes the
 * string through unchanged, builds a fallback from device build info when no usable agent exists,
 * or strips a version token and the "; wv" marker.
 */
package com.selrinix.casino.gameplay.presentation.webview

import android.os.Build
import com.selrinix.utils.primitives.hasLength
import java.util.Locale
import java.util.regex.Pattern

internal object UserAgentSanitizer {
    fun normalizeUserAgent(targetSdkVersion: Int, userAgent: String?): String? =
        when {
            // Only this branch can return null, when userAgent itself is null; in every other case
            // a null or blank agent gets the fallback.
            targetSdkVersion == 2 -> userAgent
            // No usable user agent: build a fallback one from the device info
            userAgent.isNullOrBlank() -> String.format(
                Locale.UK,
                DESKTOP_USER_AGENT_TEMPLATE,
                Build.VERSION.RELEASE,
                Build.MODEL,
            )

            else -> removeNonUniformCharSpacing(removeRedundantPortionForVersioning(userAgent))
        }

    private fun removeRedundantPortionForVersioning(userAgent: String): String {
        val versionMatcher = Pattern
            .compile(VERSION_PATTERN, Pattern.CASE_INSENSITIVE)
            .matcher(userAgent)

        // Only the first match is used, but replace removes every occurrence of that match
        // followed by a space, so a match at the very end of the string, with no trailing space,
        // stays in place.
        if (versionMatcher.find()) {
            val match = versionMatcher.group()
            if (match.hasLength()) {
                return userAgent.replace(newValue = "", oldValue = "$match ")
            }
        }

        return userAgent
    }

    private fun removeNonUniformCharSpacing(userAgent: String): String {
        val spacingMatcher = Pattern
            .compile(SPACING_PATTERN, Pattern.CASE_INSENSITIVE)
            .matcher(userAgent)

        // Example: "Mozilla/5.0 (Linux; Android 13; X; wv) AppleWebKit" loses the match "; wv" and
        // becomes "Mozilla/5.0 (Linux; Android 13; X) AppleWebKit".
        if (spacingMatcher.find()) {
            val match = spacingMatcher.group()
            if (match.hasLength()) {
                return userAgent.replace(newValue = "", oldValue = match)
            }
        }

        return userAgent
    }

    private const val DESKTOP_USER_AGENT_TEMPLATE =
        "Mozilla/5.0 (Linux; Android %s; %s Build/NPG47I) " +
                "AppleWebKit/537.36 (KHTML, like Gecko) Chrome/56.0.2924.87 Mobile Safari/537.36"
    private const val VERSION_PATTERN = "Version/[[0-9]*\\\\.?[0-9]+]+"
    /**
     * Matches a semicolon, then one or more whitespace characters, then wv, in any letter case
     * because of CASE_INSENSITIVE.
     */
    private const val SPACING_PATTERN = ";[^\\S]+wv"
}
