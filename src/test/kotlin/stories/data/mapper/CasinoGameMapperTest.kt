package stories.data.mapper

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import stories.data.response.StoryCasinoGameDto

class CasinoGameMapperTest {

    private fun map(json: String) = CasinoGameMapper.toViewModel(Gson().fromJson(json, StoryCasinoGameDto::class.java))

    @Test
    fun aStoryGameTakesTheNewImageFirstItsOwnTableAndItsFirstTag() {
        val game = map(
            """{"id":"g1","au":"old.png","aui":"new.png","ti":7,"mnb":0.125,"jpr":2.675,
               "tags":[{"id":"hot","label":"Hot"},{"id":"new","label":"New"}]}"""
        )

        assertEquals("new.png", game.getImageUrl())
        assertEquals("old.png", game.getFallbackImageUrl())
        assertEquals(7, game.tableId)
        assertEquals(0.12, game.getMinBet(), 0.0)
        assertEquals(2.68, game.getJackpotPrice(), 0.0)
        assertEquals("hot" to "Hot", game.tag.id to game.tag.label)
    }

    @Test
    fun aMissingOrNonPositiveTableAndAMissingNewImageFallBack() {
        for (table in listOf("", ""","ti":0""", ""","ti":-3""")) {
            val game = map("""{"id":"g2","au":"old.png"$table}""")

            assertEquals(-1, game.tableId)
            assertEquals("old.png", game.getImageUrl())
            assertEquals("", game.getFallbackImageUrl())
            assertEquals("", game.tag.id)
        }
    }
}
