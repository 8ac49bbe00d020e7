package com.selrinix.rewards.common.ui.timer

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.betano.sportsbook.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimerFormatterTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun time(millis: Long, entities: Int, leadingZeros: Boolean = true): String =
        TimerFormatter.format(
            TimerState.CountdownTimerState(0, 0, millis),
            TimerOptions(TimerSize.SMALL, entities, leadingZeros),
            context,
            TimerLabels(),
        ).second.toString()

    @Test
    fun aCountdownShowsItsLargestUnitsUpToTheEntityCount() {
        // 1 day, 1 hour, 1 minute and 1 second.
        val millis = 90_061_000L
        assertEquals("1d 01h", time(millis, 2))
        assertEquals("1d 1h 1m", time(millis, 3, leadingZeros = false))
    }

    @Test
    fun aZeroUnitBelowANonZeroOneStillShows() {
        // 1 day, 0 hours, 5 minutes.
        assertEquals("1d 00h 05m", time(86_400_000L + 300_000L, 3))
    }

    @Test
    fun missingLargerUnitsAreFilledWithZeros() {
        assertEquals("00m 45s", time(45_000L, 2))
        assertEquals("00h 00m 45s", time(45_000L, 3))
        assertEquals("0h 0m 45s", time(45_000L, 3, leadingZeros = false))
        assertEquals("0d 00h 05m 00s", time(300_000L, 4))
        assertEquals("0d 01h 02m 03s", time(3_723_000L, 4))
        // Under a second every requested unit is zero; days are never padded.
        assertEquals("0d 00h 00m 00s", time(500L, 4))
        assertEquals("00s", time(0L, 1))
        // More than four entities count as four.
        assertEquals("0d 00h 00m 45s", time(45_000L, 7))
    }

    @Test
    fun theLabelComesFromTheGivenLabelsThenTheStatesResource() {
        val options = TimerOptions(TimerSize.SMALL)
        val labels = TimerLabels(startsIn = "Starts", endsIn = "Ends", ended = "Over")
        val idle = TimerState.IdleTimerState(0, R.string.timer_view_ended, 60_000L)
        val countdown = TimerState.CountdownTimerState(0, R.string.timer_view_ended, 60_000L)

        assertEquals("Starts", TimerFormatter.format(idle, options, context, labels).first.toString())
        assertEquals("Ends", TimerFormatter.format(countdown, options, context, labels).first.toString())
        assertEquals(
            context.getString(R.string.timer_view_ended),
            TimerFormatter.format(countdown, options, context, TimerLabels()).first.toString(),
        )
        assertEquals(
            "",
            TimerFormatter.format(TimerState.CountdownTimerState(0, 0, 60_000L), options, context, TimerLabels()).first.toString(),
        )
    }

    @Test
    fun anEndedTimerShowsOnlyItsLabel() {
        val options = TimerOptions(TimerSize.SMALL)
        val ended = TimerState.EndedTimerState(0, 0, 90_061_000L)

        val (label, time) = TimerFormatter.format(ended, options, context, TimerLabels(ended = "Over"))

        assertEquals("Over", label.toString())
        assertEquals("", time.toString())
    }
}
