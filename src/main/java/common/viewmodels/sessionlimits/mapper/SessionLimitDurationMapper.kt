/*
 * Builds a labelled option for each duration in input order, choosing a string resource and
 * numeric argument by size: null becomes none, under an hour is shown in minutes, and longer is
 * shown in hours.
 */
package common.viewmodels.sessionlimits.mapper

import com.betano.sportsbook.R
import common.viewmodels.sessionlimits.DurationOption
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.DurationUnit

object SessionLimitDurationMapper {
    fun mapDurations(durations: List<Duration?>): List<DurationOption> {
        return durations.map { duration ->
            when {
                // A null entry keeps a null value and gets an empty argument string.
                duration == null -> DurationOption(
                    value = duration,
                    labelRes = R.string.generic_none,
                    labelArg = ""
                )

                // Minutes are truncated, so 30 minutes gives "30" and 90 seconds gives "1".
                duration < 1.hours -> DurationOption(
                    value = duration,
                    labelRes = R.string.generic_minutes,
                    labelArg = duration.toLong(DurationUnit.MINUTES).toString()
                )

                // Exactly one hour takes the singular label with "1"; longer durations take the
                // plural label with truncated hours, so 90 minutes gives "1".
                duration == 1.hours -> DurationOption(
                    value = duration,
                    labelRes = R.string.generic_hour,
                    labelArg = duration.toLong(DurationUnit.HOURS).toString()
                )

                else -> DurationOption(
                    value = duration,
                    labelRes = R.string.generic_hours,
                    labelArg = duration.toLong(DurationUnit.HOURS).toString()
                )
            }
        }
    }
}
