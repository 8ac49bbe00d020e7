/*
 * Names the JVM class that holds a private 30-second polling default.
 */
@file:JvmName("ResponsibleGamingSettingsDtoKt")

package common.models

private const val DEFAULT_POLLING_INTERVAL_SECONDS = 30L
