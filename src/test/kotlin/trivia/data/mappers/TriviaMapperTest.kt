package trivia.data.mappers

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import trivia.data.models.TriviaLeaderboardDto
import trivia.domain.models.Recommendation.CasinoGameRecommendation
import trivia.domain.models.ViewerStatus

class TriviaMapperTest {

    private val mapper = TriviaMapper()

    private fun leaderboard(json: String) =
        mapper.mapToDomain(Gson().fromJson(json, TriviaLeaderboardDto::class.java))

    @Test
    fun aLeaderboardNamesTheViewerAndKeepsOneRecommendationPerRedirect() {
        val board = leaderboard(
            """{"viewerStatus":0,"viewerWinnings":250,"leaderboardEntries":[{"playerName":"ana","winnings":40}],
               "recommendationInfo":{"type":0,"recommendations":[
                 {"name":"Roulette","redirectUrl":"/g/1"},{"name":"Again","redirectUrl":"/g/1"},{"name":"Slots","redirectUrl":"/g/2"}]}}"""
        )

        assertEquals(ViewerStatus.WINNER, board.viewerStatus)
        assertEquals("250", board.formattedViewerWinnings)
        assertEquals("40", board.leaderboardEntries.single().formattedWinnings)
        assertEquals(
            listOf(CasinoGameRecommendation("Roulette", "/g/1", null), CasinoGameRecommendation("Slots", "/g/2", null)),
            board.recommendations
        )
    }

    @Test
    fun anUnknownStatusOrRecommendationTypeFallsBackInsteadOfFailing() {
        val board = leaderboard("""{"viewerStatus":9,"recommendationInfo":{"type":7,"recommendations":[{"name":"x","redirectUrl":"/x"}]}}""")

        assertEquals(ViewerStatus.UNKNOWN, board.viewerStatus)
        assertEquals(emptyList<Any>(), board.recommendations)
        assertEquals(0, board.totalWinners)
    }
}
