package social.core.data.mappers.casino

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import social.core.data.models.casino.CasinoWinDto

class CasinoDetailsMapperTest {

    @Test
    fun missingFieldsTakeTheMappersDefaults() {
        val win = CasinoDetailsMapper.toDomain(null)

        assertEquals(-1, win.gameId)
        assertEquals(-1L, win.wonDate)
        assertEquals(0.0, win.stakeAmount, 0.0)
        assertEquals(0.0, win.wonAmount, 0.0)
        assertEquals("", win.casinoWinId)
        assertEquals("", win.title)
        assertEquals("", win.gameUrl)
        assertFalse(win.hideAmounts)
    }

    @Test
    fun eachFieldComesFromTheDtoFieldOfTheSameName() {
        val dto = CasinoWinDto("w1", 7, "url", "img", 2.5, "prov", 4.0, "Game", 10.0, true, 123L)

        val win = CasinoDetailsMapper.toDomain(dto)

        assertEquals(7, win.gameId)
        assertEquals(123L, win.wonDate)
        assertEquals(4.0, win.stakeAmount, 0.0)
        assertEquals(10.0, win.wonAmount, 0.0)
        assertEquals(2.5, win.multiplier, 0.0)
        assertEquals("w1", win.casinoWinId)
        assertEquals("Game", win.title)
        assertEquals("img", win.imageUrl)
        assertEquals("url", win.gameUrl)
        assertTrue(win.hideAmounts)
        assertEquals("prov", win.providerName)
    }
}
