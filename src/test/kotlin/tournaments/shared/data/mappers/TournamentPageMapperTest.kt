package tournaments.shared.data.mappers

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import tournaments.shared.data.models.TournamentLeaderboardDto
import tournaments.shared.domain.models.Leaderboard

class TournamentPageMapperTest {

    private val mapper = TournamentPageMapper(RankMapper())

    private fun leaderboard(json: String): Leaderboard =
        mapper.convert(Gson().fromJson(json, TournamentLeaderboardDto::class.java))

    @Test
    fun theRankingKeepsItsOrderAndEachRowTakesItsFirstRewardAsThePrize() {
        val board = leaderboard(
            """{"ranking":[
                 {"position":1,"points":120.5,"username":"ann","rewards":[{"text":"50 EUR","amount":50,"count":1},{"text":"spins","count":20}]},
                 {"position":2,"points":80,"username":"bob"}],
               "myRank":{"position":2,"points":80,"username":"bob","rewards":[{"text":"10 EUR","amount":10}]},
               "currentPlayers":35}""",
        )

        assertEquals(listOf(1 to "ann", 2 to "bob"), board.rankList.map { it.position to it.username })
        assertEquals(listOf(120.5, 80.0), board.rankList.map { it.points })
        assertEquals("50 EUR", board.rankList[0].prize!!.text)
        assertEquals(50f, board.rankList[0].prize!!.amount)
        assertNull(board.rankList[1].prize)
        assertEquals(2 to "10 EUR", board.myRank.position to board.myRank.prize!!.text)
        assertEquals(35, board.currentPlayers)
    }

    @Test
    fun aLeaderboardWithoutRowsOrOwnRankGivesNoRowsAndAnUnrankedPlayer() {
        val board = leaderboard("""{"ranking":null}""")

        assertEquals(emptyList<Any>(), board.rankList)
        assertEquals(Triple(0, 0.0, ""), Triple(board.myRank.position, board.myRank.points, board.myRank.username))
        assertNull(board.myRank.prize)
        assertEquals(0, board.currentPlayers)
    }
}
