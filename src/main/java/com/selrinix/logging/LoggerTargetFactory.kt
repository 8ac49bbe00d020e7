package com.selrinix.logging

import com.selrinix.logging.targets.CrashlyticsLogTarget
import com.selrinix.logging.targets.LogTarget
import com.selrinix.logging.targets.LoggerType
import com.selrinix.logging.targets.TimberLogTarget

/**
 * The target each [LoggerType] writes to: the console through Timber, crash reports through
 * Crashlytics.
 */
internal fun loggerTargetFactory(): Map<LoggerType, LogTarget> = mapOf(
    LoggerType.CONSOLE to TimberLogTarget,
    LoggerType.CRASHLYTICS to CrashlyticsLogTarget,
)
