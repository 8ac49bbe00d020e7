package com.selrinix.sportsbook.popularleagues.presentation.mapper

import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.sportsbook.popularleagues.presentation.model.LeagueTimeState
import com.selrinix.ui.utils.CountdownFormatter
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

class PopularLeagueCountdownMapperTest {

    private val mapper = PopularLeagueCountdownMapper(TimeRemaining(), CountdownFormatter)

    @Test
    fun beforeItsEndTheLeagueCountsDownTheTimeLeft() {
        val default = Locale.getDefault()
        Locale.setDefault(Locale.US)
        try {
            // 1 day, 2 hours, 3 minutes and 4.5 seconds ahead: the half second leaves room for the test's own time.
            val end = System.currentTimeMillis() + ((26 * 60 + 3) * 60 + 4) * 1000L + 500

            val state = mapper.mapCountdown(end) as LeagueTimeState.Before

            assertEquals(end, state.startTime)
            assertEquals(listOf("1", "02", "03", "04"), state.countdownTimer.parts.map { it.value })
        } finally {
            Locale.setDefault(default)
        }
    }

    @Test
    fun aPassedOrMissingEndIsAfter() {
        assertEquals(LeagueTimeState.After, mapper.mapCountdown(System.currentTimeMillis() - 1_000))
        assertEquals(LeagueTimeState.After, mapper.mapCountdown(null))
    }
}
