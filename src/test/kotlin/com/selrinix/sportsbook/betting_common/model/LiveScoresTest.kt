package com.selrinix.sportsbook.betting_common.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LiveScoresTest {

    private fun scores(home: String, away: String) = LiveScores(home, away, "45'", "2", "1st half", null, null)

    @Test
    fun theEventNameIsTheHomeTeamOverTheAwayTeamMarkedWithAnAtOnMultipleLines() {
        assertEquals(BetEventName("Lakers @", "Celtics"), scores("Lakers", "Celtics").toBetEventName(true))
        assertEquals(BetEventName("Lakers", "Celtics"), scores("Lakers", "Celtics").toBetEventName(false))
    }

    @Test
    fun aBlankTeamGivesNoEventName() {
        assertNull(scores(" ", "Celtics").toBetEventName(true))
        assertNull(scores("Lakers", "").toBetEventName(false))
    }
}
