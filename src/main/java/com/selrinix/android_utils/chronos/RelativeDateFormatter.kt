package com.selrinix.android_utils.chronos

import android.content.Context
import com.betano.sportsbook.R
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.contracts.configuration.ConfigurationProvider
import com.selrinix.contracts.configuration.configs.SettingKey
import com.selrinix.contracts.configuration.model.LocalizedDateFormats
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Formats epoch milliseconds with the date patterns of the server configuration. Where asked, a
 * date of yesterday, today or tomorrow is shown with its relative day label instead.
 */
@Singleton
class RelativeDateFormatter @Inject constructor(
    @ApplicationContext val context: Context,
    val resourceProvider: StringResources,
    private val configurationProvider: ConfigurationProvider,
) {

    /** A calendar in the device time zone, for callers that compute on the formatted date. */
    val calendar: Calendar = Calendar.getInstance()

    /** The date patterns of the current configuration. */
    val dateFormatConfig: LocalizedDateFormats
        get() = configurationProvider.getConfig(SettingKey.DateTimeFormatKey.INSTANCE)

    fun dateFormat(pattern: String, timeZone: TimeZone = TimeZone.getDefault()): SimpleDateFormat =
        SimpleDateFormat(pattern, locale()).apply { this.timeZone = timeZone }

    /**
     * [millis] with [dateFormat]; with [useRelativeDays] a date of yesterday, today or tomorrow
     * shows its day label and the short time.
     */
    fun formatMillis(
        millis: Long,
        dateFormat: String = dateFormatConfig.shortDateShortTime,
        useRelativeDays: Boolean = true,
    ): String {
        if (useRelativeDays) {
            relativeDayAt(millis)?.let { return it }
        }
        return dateFormat(dateFormat).format(Date(millis))
    }

    fun formatShortTime(millis: Long): String = format(millis, dateFormatConfig.shortTime)

    fun formatTime(millis: Long): String = formatShortTime(millis)

    fun formatShortDate(millis: Long, useRelativeDays: Boolean = false): String =
        (if (useRelativeDays) relativeDayLabel(millis) else null) ?: format(millis, dateFormatConfig.shortDate)

    fun formatShortDateNoYear(millis: Long, isUpperCase: Boolean = false): String {
        val text = format(millis, dateFormatConfig.shortDateNoYear)
        return if (isUpperCase) text.uppercase(locale()) else text
    }

    fun formatShortDateNoYearShortTime(millis: Long): String = format(millis, dateFormatConfig.shortDateNoYearShortTime)

    fun formatShortDateShortTime(millis: Long): String = format(millis, dateFormatConfig.shortDateShortTime)

    fun formatCloseDate(millis: Long): String = format(millis, dateFormatConfig.shortDateShortTime)

    /** The day label (today or tomorrow) or the full localized date; [forceToday] labels it today. */
    fun formatFullDate(millis: Long, forceToday: Boolean = false): String {
        if (forceToday) return resourceProvider.getString(R.string.generic___today)
        return relativeDayLabel(millis) ?: format(millis, dateFormatConfig.localizedDayNameDayShortLocalizedMonthYear)
    }

    /** A relative "day at time" text near today, else the short date and time. */
    fun formatStartTime(millis: Long): String = formatMillis(millis, dateFormatConfig.shortDateNoYearShortTime, true)

    fun formatRelative(millis: Long): String = formatMillis(millis, dateFormatConfig.shortDateShortTime, true)

    /** Whether [text] is one of the relative day labels this formatter gives. */
    fun isRelativeLabel(text: String?): Boolean =
        text != null && (
            text == resourceProvider.getString(R.string.generic___today) ||
                text == resourceProvider.getString(R.string.generic___tomorrow)
            )

    internal fun format(millis: Long, pattern: String): String = dateFormat(pattern).format(Date(millis))

    private fun locale(): Locale = Locale.forLanguageTag(resourceProvider.getLanguageTag())

    /** Days from today to [millis] in the device time zone. */
    private fun dayOffset(millis: Long): Int {
        val today = Calendar.getInstance()
        val day = Calendar.getInstance().apply { timeInMillis = millis }
        val todayStart = startOfDay(today)
        val dayStart = startOfDay(day)
        return Math.round((dayStart - todayStart) / (24 * 60 * 60 * 1000.0)).toInt()
    }

    private fun startOfDay(calendar: Calendar): Long {
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    private fun relativeDayLabel(millis: Long): String? = when (dayOffset(millis)) {
        0 -> resourceProvider.getString(R.string.generic___today)
        1 -> resourceProvider.getString(R.string.generic___tomorrow)
        else -> null
    }

    private fun relativeDayAt(millis: Long): String? {
        val time = formatShortTime(millis)
        return when (dayOffset(millis)) {
            -1 -> context.getString(R.string.generic___yesterday_at, time)
            0 -> context.getString(R.string.generic___today_at, time)
            1 -> "${resourceProvider.getString(R.string.generic___tomorrow)} $time"
            else -> null
        }
    }
}
