/*
 * Turns epoch-millisecond timestamps into short relative labels, read from the localized context
 * fetched on every call. Times older than the last step fall back to RelativeDateFormatter's short
 * date, and elapsed time is measured against the device clock.
 */
package social.core.helpers

import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.android_utils.chronos.TimeRemaining
import kotlin.time.Duration.Companion.milliseconds

class SocialDateFormatter(
    private val dateFormatHelper: RelativeDateFormatter,
    private val timeWrapper: TimeRemaining,
    private val localeContextProvider: LocaleContextProvider
) {

    fun formatRelative(timestamp: Long): String {
        val context = localeContextProvider.getLocalizedContext()

        // A timestamp in the future gives a negative duration, which lands in the "just now"
        // branch.
        val elapsedMs  = System.currentTimeMillis().milliseconds - timestamp.milliseconds
        val elapsedMin = elapsedMs.inWholeMinutes
        val elapsedHr  = elapsedMs.inWholeHours
        val elapsedDay = elapsedMs.inWholeDays
        return when {
            elapsedMin < 1   -> context.getString(R.string.social___time_just_now)
            // An elapsed 90 seconds is 1 whole minute, so the singular form is used.
            elapsedMin < 2   -> context.getString(R.string.social___time_min_ago, 1)
            elapsedHr < 1    -> context.getString(R.string.social___time_mins_ago, elapsedMin)
            elapsedHr < 2    -> context.getString(R.string.social___time_hour_ago, 1)
            elapsedHr < 24   -> context.getString(R.string.social___time_hours_ago, elapsedHr)
            elapsedDay < 2   -> context.getString(R.string.social___time_day_ago, 1)
            elapsedDay < 7   -> context.getString(R.string.social___time_days_ago, elapsedDay)
            elapsedDay < 14  -> context.getString(R.string.social___time_week_ago, 1)
            // Weeks come from integer division, so 20 days shows as 2 weeks, and from 28 days on
            // the short date is used.
            elapsedDay < 28  -> context.getString(R.string.social___time_weeks_ago, elapsedDay / 7)
            else             -> dateFormatHelper.formatShortDate(timestamp)
        }
    }

    fun formatTimeline(timestamp: Long): String {
        val context = localeContextProvider.getLocalizedContext()

        val elapsedMs  = System.currentTimeMillis().milliseconds - timestamp.milliseconds
        val elapsedHr  = elapsedMs.inWholeHours
        val elapsedDay = elapsedMs.inWholeDays

        return when {
            // This counts a rolling 24 hours, not the calendar day, so 30 hours ago gives 1 whole
            // day and reads as yesterday.
            elapsedHr < 24  -> context.getString(R.string.social___timeline_today)
            elapsedDay < 2  -> context.getString(R.string.social___timeline_yesterday)
            else            -> dateFormatHelper.formatShortDate(timestamp)
        }
    }
}
