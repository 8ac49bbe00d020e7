/*
 * Names the two log destinations: console output and Crashlytics.
 */
package com.selrinix.logging.targets

enum class LoggerType {
    CONSOLE,
    CRASHLYTICS
}
