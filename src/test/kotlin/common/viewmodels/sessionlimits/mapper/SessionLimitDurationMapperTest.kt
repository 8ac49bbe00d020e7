package common.viewmodels.sessionlimits.mapper

import com.betano.sportsbook.R
import common.viewmodels.sessionlimits.domain.SessionLimitDurations
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.seconds

class SessionLimitDurationMapperTest {

    private fun labels(durations: List<kotlin.time.Duration?>) =
        SessionLimitDurationMapper.mapDurations(durations).map { it.labelRes to it.labelArg }

    @Test
    fun thePickersListNoneMinutesUnderAnHourOneHourAndWholeHoursInTheirOrder() {
        assertEquals(
            listOf(R.string.generic_minutes to "30", R.string.generic_hour to "1", R.string.generic_hours to "2", R.string.generic_hours to "4"),
            labels(SessionLimitDurations.longDurations),
        )
        assertEquals(
            listOf(R.string.generic_none to "", R.string.generic_minutes to "15", R.string.generic_minutes to "30", R.string.generic_minutes to "45"),
            labels(SessionLimitDurations.shortDurations),
        )
        assertEquals(
            listOf(R.string.generic_none to "", R.string.generic_hour to "1", R.string.generic_hours to "24", R.string.generic_hours to "48"),
            labels(SessionLimitDurations.cooldownDurations),
        )
        assertEquals(SessionLimitDurations.cooldownDurations, SessionLimitDurationMapper.mapDurations(SessionLimitDurations.cooldownDurations).map { it.value })
    }

    @Test
    fun onlyExactlyOneHourIsSingularAndPartsOfAMinuteOrHourAreDropped() {
        assertEquals(
            listOf(R.string.generic_minutes to "59", R.string.generic_hours to "1"),
            labels(listOf(1.hours - 1.seconds, 1.hours + 1.seconds)),
        )
    }
}
