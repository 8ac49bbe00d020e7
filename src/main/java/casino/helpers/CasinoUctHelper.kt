/*
 * Formats a millisecond duration as day, hour, minute and second parts with unit suffixes from
 * string resources, and maps tournament type codes to display names. Both formatting entry points
 * share formatTimeParts by passing a resource lookup function. The Context version trims zero
 * units at both ends, while the StringResources version keeps every unit.
 */
package casino.helpers

import android.content.Context
import com.betano.sportsbook.R
import com.selrinix.android_utils.resources.StringResources
import java.util.Locale
import java.util.concurrent.TimeUnit

object CasinoUctHelper {

    fun getFormattedTimeStr(context: Context, millis: Long): String = formatTimeParts({ context.getString(it) }, millis, true, true)

    /**
     * With both trimming flags off, all four parts are written even when they are zero.
     */
    fun getFormattedTimeStrForResources(resourceProvider: StringResources, millis: Long): String = formatTimeParts({ resourceProvider.getString(it) }, millis, false, false)

    fun formatTimeParts(
        unitLabel: (Int) -> String,
        millis: Long,
        omitLeadingZeros: Boolean,
        omitTrailingZeros: Boolean,
    ): String {
        // Hours, minutes and seconds are each reduced modulo the next larger unit; days are not
        // bounded.
        val days = TimeUnit.MILLISECONDS.toDays(millis)
        val hours = TimeUnit.MILLISECONDS.toHours(millis) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60

        // Hide Units with zero values only at the beginning
        val shouldBeDays = if (!omitLeadingZeros) false else days <= 0
        // A unit counts as a leading zero only if every larger unit is also hidden and its own
        // value is zero. For example, with 0d 0h 5m 0s, days and hours are hidden but minutes and
        // seconds are not.
        val shouldBeHours = if (shouldBeDays.not()) false else hours <= 0
        val shouldBeMinutes = if (shouldBeHours.not()) false else minutes <= 0
        val shouldBeSeconds = if (shouldBeMinutes.not()) false else seconds <= 0

        // Additionally Hide Units with zero values at the end
        val withoutLeadingAndTrailingZerosShouldBeSeconds = if (!omitTrailingZeros) shouldBeSeconds else seconds <= 0
        // Trailing trimming works upward from seconds: a unit is hidden only if every smaller unit
        // is hidden and it is zero. For 3,600,000 ms (1h 0m 0s), seconds and minutes are hidden,
        // hours is shown, and days stays hidden from the leading pass.
        val withoutLeadingAndTrailingZerosShouldBeMinutes = if (!omitTrailingZeros || withoutLeadingAndTrailingZerosShouldBeSeconds.not()) shouldBeMinutes else minutes <= 0
        val withoutLeadingAndTrailingZerosShouldBeHours = if (!omitTrailingZeros || withoutLeadingAndTrailingZerosShouldBeMinutes.not()) shouldBeHours else hours <= 0
        val withoutLeadingAndTrailingZerosShouldBeDays = if (!omitTrailingZeros || withoutLeadingAndTrailingZerosShouldBeHours.not()) shouldBeDays else days <= 0

        return buildString {
            if (!withoutLeadingAndTrailingZerosShouldBeDays) append(String.format(Locale.US, "%d%s ", days, unitLabel(R.string.casino_tournament___time_remaining_days_abbreviated)))
            if (!withoutLeadingAndTrailingZerosShouldBeHours) append(String.format(Locale.US, "%d%s ", hours, unitLabel(R.string.casino_tournament___time_remaining_hours_abbreviated)))
            if (!withoutLeadingAndTrailingZerosShouldBeMinutes) append(String.format(Locale.US, "%d%s ", minutes, unitLabel(R.string.casino_tournament___time_remaining_minutes_abbreviated)))
            // Seconds are always written when nothing else was, so 0 ms gives "0" followed by the
            // seconds label.
            if (!withoutLeadingAndTrailingZerosShouldBeSeconds || isEmpty()) append(String.format(Locale.US, "%d%s", seconds, unitLabel(R.string.casino_tournament___time_remaining_seconds_abbreviated)))
        }
    }

    fun getTournamentName(context: Context, tournamentType: Int, defaultValue: String): String {
        // Codes 1 to 5 map to fixed resource strings; any other code returns the caller's
        // defaultValue.
        return when (tournamentType) {
            1 -> context.getString(R.string.in_game_widget_tournament_round_counter)
            2 -> context.getString(R.string.in_game_widget_tournament_stake_counter)
            3 -> context.getString(R.string.in_game_widget_tournament_win_multiplier)
            4 -> context.getString(R.string.in_game_widget_tournament_events_in_row)
            5 -> context.getString(R.string.in_game_widget_tournament_best_score)
            else -> defaultValue
        }
    }
}
