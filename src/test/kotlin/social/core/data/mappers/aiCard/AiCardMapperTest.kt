package social.core.data.mappers.aiCard

import org.junit.Assert.assertEquals
import org.junit.Test
import social.core.data.models.aiCard.AiCardDto
import social.core.domain.models.aiCard.AiCard
import social.core.domain.models.aiCard.AiCardRarity

class AiCardMapperTest {

    @Test
    fun aCardKeepsItsFieldsAndItsRarityIsReadByCode() {
        val dto = AiCardDto(
            id = 7,
            images = listOf("a.png", "b.png"),
            video = "card.mp4",
            rarity = 5,
            createdAt = 1_700_000_000_000L,
            isUsedByPost = true,
        )

        assertEquals(
            AiCard(7, listOf("a.png", "b.png"), "card.mp4", AiCardRarity.UNCOMMON, 1_700_000_000_000L, true),
            AiCardMapper().convert(dto),
        )
        assertEquals(AiCardRarity.ULTIMATE, AiCardMapper.map(dto.copy(rarity = 6)).rarity)
    }

    @Test
    fun anUnknownOrMissingRarityAndMissingFieldsFallBackToDefaults() {
        val defaults = AiCard(-1, emptyList(), "", AiCardRarity.UNKNOWN, 0L, false)

        assertEquals(AiCardRarity.UNKNOWN, AiCardMapper.map(AiCardDto(rarity = 42)).rarity)
        assertEquals(defaults, AiCardMapper.map(AiCardDto()))
        assertEquals(defaults, AiCardMapper.map(null))
    }
}
