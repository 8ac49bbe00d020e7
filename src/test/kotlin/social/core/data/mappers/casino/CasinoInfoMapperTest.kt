package social.core.data.mappers.casino

import org.junit.Assert.assertEquals
import org.junit.Test
import social.core.data.models.casino.CasinoGameDto
import social.core.domain.models.casino.CasinoGame

class CasinoInfoMapperTest {

    @Test
    fun aCasinoGamePostKeepsTheGamesFieldsAndMissingOnesBecomeDefaults() {
        val game = CasinoGameDto(
            gameId = 901,
            title = "Lucky Sevens",
            imageUrl = "https://example.com/g.png",
            gameUrl = "https://example.com/play/901",
            providerName = "Provider",
        )

        assertEquals(
            CasinoGame(901, "Lucky Sevens", "https://example.com/g.png", "https://example.com/play/901", "Provider"),
            CasinoInfoMapper().convert(game),
        )
        assertEquals(CasinoGame(-1, "", "", "", ""), CasinoInfoMapper.toDomain(CasinoGameDto()))
        assertEquals(CasinoGame(-1, "", "", "", ""), CasinoInfoMapper.toDomain(null))
    }
}
