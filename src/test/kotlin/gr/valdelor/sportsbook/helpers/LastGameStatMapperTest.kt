package gr.valdelor.sportsbook.helpers

import com.selrinix.sportsbook.playerprops.LastGameStatState
import gr.valdelor.sportsbook.models.LastGameStat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LastGameStatMapperTest {

    @Test
    fun keepsFirstFiveStatsWithValueAndFallsBackToRecordedState() {
        val stats = listOf(
            LastGameStat("2", "zero"),
            null,
            LastGameStat(" ", "recorded"),
            LastGameStat("1", "didNotPlay"),
            LastGameStat("3", null),
            LastGameStat("4", "bogus"),
            LastGameStat("5", "recorded"),
            LastGameStat("6", "recorded"),
        )

        val games = LastGameStatMapper.toPlayerPropsSummary(stats)!!.games

        assertEquals(listOf("2", "1", "3", "4", "5"), games.map { it.value })
        assertEquals(
            listOf(LastGameStatState.ZERO, LastGameStatState.DID_NOT_PLAY, LastGameStatState.RECORDED, LastGameStatState.RECORDED),
            games.take(4).map { it.state },
        )
    }

    @Test
    fun noStatWithValueGivesNoSummary() {
        assertNull(LastGameStatMapper.toPlayerPropsSummary(listOf(null, LastGameStat("", "zero"), LastGameStat(null, null))))
    }
}
