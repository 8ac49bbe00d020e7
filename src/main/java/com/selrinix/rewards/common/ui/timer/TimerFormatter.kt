/*
 * Builds the two texts a timer shows: a label chosen by the TimerState and, unless the state has
 * ended, a countdown of up to timeEntities units. The label comes from TimerLabels when set, else
 * from the state's string resource, else it is empty. The duration is split into days, hours,
 * minutes and seconds, and leading zero units are blanked. The remaining units are appended
 * largest first until the word count reaches the target. When fewer units exist than requested,
 * zero units are padded in front. countWords drives every stop check, so each number with its
 * abbreviation must stay one space-free word.
 */
package com.selrinix.rewards.common.ui.timer

import android.content.Context
import com.betano.sportsbook.R
import com.selrinix.utils.chronos.TimeSegments
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Formats the timer text from the current state, options and labels.
 */
object TimerFormatter {

    /**
     * Formats the countdown string based on the provided status.
     *
     * @param state The current [TimerState] to format.
     * @param options Formatting options for the timer.
     * @param context Android context for accessing string resources.
     * @param labels Labels used instead of the state's label resource when set.
     * @return A pair of the label text and the time text.
     */
    fun format(
        state: TimerState,
        options: TimerOptions,
        context: Context,
        labels: TimerLabels
    ): Pair<StringBuilder, StringBuilder> {
        // A set label wins over the resource, and a labelRes of 0 skips getString and falls back
        // to an empty prefix. Any state that is neither idle nor countdown takes the ended label.
        val prefix = when (state) {
            is TimerState.IdleTimerState -> labels.startsIn ?: state.labelRes.takeIf { it != 0 }?.let { context.getString(it) } ?: ""
            is TimerState.CountdownTimerState -> labels.endsIn ?: state.labelRes.takeIf { it != 0 }?.let { context.getString(it) } ?: ""
            else -> labels.ended ?: state.labelRes.takeIf { it != 0 }?.let { context.getString(it) } ?: ""
        }

        // Ended states return only the label and an empty time text, before the duration is read.
        if (state is TimerState.EndedTimerState) {
            return Pair(StringBuilder(prefix), StringBuilder())
        }

        val timerString = StringBuilder()
        val duration = state.durationMillis
        // Counts outside 1 to 4 are clamped to the four units available, so 0 becomes 1 and 7
        // becomes 4.
        val timeEntities = options.timeEntities.coerceIn(1, 4)
        val withLeadingZeros = options.withLeadingZeros

        // Each abbreviation is appended right after its number with no space, which keeps a unit
        // as one word for countWords.
        val period = context.getString(R.string.timer_view_seconds_abbreviated)
        val minutes = context.getString(R.string.timer_view_minutes_abbreviated)
        val hours = context.getString(R.string.timer_view_hours_abbreviated)
        val days = context.getString(R.string.timer_view_days_abbreviated)

        val units: MutableMap<TimeSegments, String> = HashMap()
        // Each unit is the remainder within the next larger unit, so 90,061,000 ms gives 1 day, 1
        // hour, 1 minute and 1 second.
        val days2 = TimeUnit.MILLISECONDS.toDays(duration)
        val hours2 = TimeUnit.MILLISECONDS.toHours(duration) % 24
        val minutes2 = TimeUnit.MILLISECONDS.toMinutes(duration) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(duration) % 60

        // The flags cascade, so a unit is blanked only when it and every larger unit are zero.
        // Zeros between nonzero units stay; for example, 1 day and 0 hours keeps hours as "0".
        val noDays = days2 <= 0
        val noHours = noDays && hours2 <= 0
        val noMinutes = noHours && minutes2 <= 0
        val noSeconds = noMinutes && seconds <= 0

        val daysStr = if (!noDays) days2.toString() else ""
        val hoursStr = if (!noHours) hours2.toString() else ""
        val minutesStr = if (!noMinutes) minutes2.toString() else ""
        val secondsStr = if (!noSeconds) seconds.toString() else ""
        units[TimeSegments.DAYS] = daysStr
        units[TimeSegments.HOURS] = hoursStr
        units[TimeSegments.MINUTES] = minutesStr
        units[TimeSegments.SECONDS] = secondsStr

        // Days are never zero-padded (false). The call with true only tests whether the unit is
        // present.
        if (unitText(units[TimeSegments.DAYS], true).isNotEmpty()) {
            timerString.append(unitText(units[TimeSegments.DAYS], false)).append(days)
        }
        // Each nested check stops once timeEntities words are written. With 2 days, 5 hours and 30
        // minutes and 2 entities, only days and hours (05) appear.
        if (timerString.countWords() != timeEntities) {
            if (unitText(units[TimeSegments.HOURS], true).isNotEmpty()) {
                if (timerString.isNotEmpty()) timerString.append(" ")
                timerString.append(unitText(units[TimeSegments.HOURS], withLeadingZeros)).append(hours)
            }
            if (timerString.countWords() != timeEntities) {
                if (unitText(units[TimeSegments.MINUTES], true).isNotEmpty()) {
                    if (timerString.isNotEmpty()) timerString.append(" ")
                    timerString.append(unitText(units[TimeSegments.MINUTES], withLeadingZeros)).append(minutes)
                }
                if (timerString.countWords() != timeEntities) {
                    if (unitText(units[TimeSegments.SECONDS], true).isNotEmpty()) {
                        if (timerString.isNotEmpty()) timerString.append(" ")
                        timerString.append(unitText(units[TimeSegments.SECONDS], withLeadingZeros)).append(period)
                    }

                    // This is reached only when too few units were present, for example 45 seconds
                    // with 3 entities.
                    if (timerString.countWords() < timeEntities) {

                        val zeroStringAbbrev = if (withLeadingZeros) {
                            "00"
                        } else {
                            "0"
                        }
                        // Zero units are added in front of what was written. With 3 entities and
                        // 45 seconds there is one word, so zero hours and zero minutes are
                        // inserted before the seconds. An empty text, from a duration under one
                        // second, is filled entirely with zeros. A zero day is always a single
                        // "0".
                        when (timerString.countWords()) {
                            0 -> when (timeEntities) {
                                1 -> timerString.append(zeroStringAbbrev + period)
                                2 -> timerString.append(zeroStringAbbrev + minutes + " " + zeroStringAbbrev + period)
                                3 -> timerString.append("$zeroStringAbbrev$hours $zeroStringAbbrev$minutes $zeroStringAbbrev$period")
                                4 -> timerString.append("0$days $zeroStringAbbrev$hours $zeroStringAbbrev$minutes $zeroStringAbbrev$period")
                            }

                            1 -> when (timeEntities) {
                                2 -> timerString.insert(0, "$zeroStringAbbrev$minutes ")
                                3 -> timerString.insert(0, "$zeroStringAbbrev$hours $zeroStringAbbrev$minutes ")
                                4 -> timerString.insert(0, "0$days $zeroStringAbbrev$hours $zeroStringAbbrev$minutes ")
                            }

                            2 -> when (timeEntities) {
                                3 -> timerString.insert(0, "$zeroStringAbbrev$hours ")
                                4 -> timerString.insert(0, "0$days $zeroStringAbbrev$hours ")
                            }

                            // Three words can fall short only when timeEntities is 4, so only a
                            // zero day is added.
                            3 -> timerString.insert(0, "0$days ")
                        }
                    }
                }
            }
        }
        return StringBuilder(prefix) to timerString
    }

    /** A unit's number as shown: empty stays empty (the unit is blank), else padded to two digits when [withLeadingZeros]. */
    private fun unitText(value: String?, withLeadingZeros: Boolean): String =
        if (value.isNullOrEmpty() || !withLeadingZeros) value.orEmpty() else value.padStart(2, '0')

    /** Counts the non-empty, space-separated parts of the text. */
    fun StringBuilder.countWords(): Int =
        toString().trim().split(" ").filter { it.isNotEmpty() }.size
}
