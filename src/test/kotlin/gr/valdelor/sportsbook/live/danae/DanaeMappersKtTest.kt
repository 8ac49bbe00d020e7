package gr.valdelor.sportsbook.live.danae

import com.google.gson.Gson
import com.selrinix.sportsbook.danae.model.DanaeLineupPlayer
import com.selrinix.sportsbook.danae.model.DanaeLineupSubstitution
import com.selrinix.sportsbook.danae.model.DanaeLineupsAnnouncementType
import com.selrinix.sportsbook.danae.model.DanaePlayer
import com.selrinix.sportsbook.danae.model.DanaeRosterTeam
import com.selrinix.sportsbook.danae.model.EventLineups2
import com.selrinix.sportsbook.danae.model.LastGameStat
import com.selrinix.sportsbook.danae.model.EventSubstitutions2
import com.selrinix.sportsbook.danae.model.TeamLineup2
import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

/** The live event as the live feed sends it (read by Gson, so absent lists arrive as null) mapped to the app's model. */
class DanaeMappersKtTest {

    private fun map(json: String) = Gson().fromJson(json, DanaeLiveEvent::class.java).mapLiveEvent()

    private fun player(id: Long, name: String?) = DanaePlayer(id, name, null, null, null, null, null, null, null)
    private fun lineupPlayer(id: Long, unknownId: String? = null) = DanaeLineupPlayer(id, null, unknownId)

    private val home = """{"id":10,"name":null,"players":{"7":{"id":7,"name":"Seven"},"8":null}}"""
    private val away = """{"id":20,"name":"Away","players":null}"""

    @Test
    fun aRosterKeepsItsPlayersAndLineupRowsWithoutTheMissingEntries() {
        val event = map(
            """{"id":1,"roster":{"homeRoster":$home,"awayRoster":$away,
              "unknownPlayers":{"u1":{"name":"Unknown"},"u2":null},
              "lineups":{
                "homeLineup":{"id":10,"formation":null,"lineup":[[{"playerId":7},null],null,[{"playerId":9,"unknownPlayerId":"u1"}]],"benchPlayers":null},
                "awayLineup":{"id":20,"formation":"4-4-2","lineup":[],"benchPlayers":[{"playerId":3},null]}},
              "subs":{"homeSubs":null,"awaySubs":[{"playerIn":{"playerId":3},"playerOut":null,"substitutedOnMinute":60},null]},
              "type":"2"}}"""
        )
        val roster = event.roster!!

        assertEquals(DanaeRosterTeam(10, "", mapOf(7L to player(7, "Seven"))), roster.homeRoster)
        assertEquals(DanaeRosterTeam(20, "Away", emptyMap()), roster.awayRoster)
        assertEquals(mapOf("u1" to DanaePlayer(null, "Unknown", null, null, null, null, null, null, null)), roster.unknownPlayers)
        // An empty row keeps its place, so the rows below it stay where they stand.
        assertEquals(
            EventLineups2(
                TeamLineup2(10, "", listOf(listOf(lineupPlayer(7)), emptyList(), listOf(lineupPlayer(9, "u1"))), emptyList()),
                TeamLineup2(20, "4-4-2", emptyList(), listOf(lineupPlayer(3))),
            ),
            roster.lineups,
        )
        assertEquals(EventSubstitutions2(emptyList(), listOf(DanaeLineupSubstitution(lineupPlayer(3), null, 60))), roster.subs)
        assertEquals(DanaeLineupsAnnouncementType.Expected, roster.type)
        // The event's own absent fields take their defaults.
        assertEquals(emptyList<Long>(), event.marketIdList)
        assertEquals("", event.sportId)
    }

    @Test
    fun aRosterNeedsBothTeamsAndItsLineupsBothSides() {
        assertNull(map("""{"id":1,"roster":{"homeRoster":$home}}""").roster)
        assertNull(map("""{"id":1,"roster":{"awayRoster":$away}}""").roster)

        val oneSided = map(
            """{"id":1,"roster":{"homeRoster":$home,"awayRoster":$away,
              "lineups":{"homeLineup":{"id":10,"formation":"4-3-3","lineup":[],"benchPlayers":[]}}}}"""
        ).roster
        assertNotNull(oneSided)
        assertNull(oneSided!!.lineups)
        assertNull(oneSided.type)
        assertNull(oneSided.unknownPlayers)
    }

    @Test
    fun theLastGamesStatisticsKeepEachPlayersListedMarketsWithoutEmptyEntries() {
        val statistics = map(
            """{"id":1,"statistics":{"event":{"1":"90"},
              "playersLastGamesStats":{"5":{"1":[{"value":"2","state":"W"},null,{"value":"0","state":"L"}],"2":null},"6":null}}}"""
        ).statistics!!

        assertEquals(mapOf(1 to "90"), statistics.eventStat)
        assertEquals(
            mapOf(5 to mapOf(1 to listOf(LastGameStat("2", "W"), LastGameStat("0", "L")))),
            statistics.playersLastGamesStats,
        )
        assertNull(statistics.teamStats)
    }
}
