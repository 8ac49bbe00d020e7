package social.core.data.mappers.highlights

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import social.core.data.models.highlights.HighlightDto
import social.core.data.models.highlights.HighlightItemsDto
import social.core.data.models.highlights.HighlightsCtaDto
import social.core.data.models.highlights.ParticipantDto

class HighlightsMapperTest {

    @Test
    fun aHighlightPostKeepsItsParticipantsCtaAndEventsInOrder() {
        val highlights = HighlightsMapper.toDomain(
            HighlightDto(
                context = "Premier League",
                participants = listOf(ParticipantDto("Home"), ParticipantDto("Away")),
                cta = HighlightsCtaDto(url = "https://example.com/match", text = "Watch"),
                items = listOf(HighlightItemsDto(type = 3, team = "Home", time = "12'", videoId = "v1")),
            )
        )!!

        assertEquals("Premier League", highlights.context)
        assertEquals(listOf("Home", "Away"), highlights.participants.map { it.name })
        assertEquals("Watch", highlights.cta!!.text)
        assertEquals("https://example.com/match", highlights.cta!!.url)
        val item = highlights.items.single()
        assertEquals(listOf(3, "Home", "12'", "v1"), listOf(item.type, item.team, item.time, item.videoId))
    }

    @Test
    fun missingFieldsGetTheirDefaultsAndNoPayloadGivesNull() {
        val highlights = HighlightsMapper.toDomain(
            HighlightDto(
                participants = listOf(ParticipantDto()),
                cta = HighlightsCtaDto(),
                items = listOf(HighlightItemsDto()),
            )
        )!!
        val item = highlights.items.single()

        assertEquals("", highlights.context)
        assertEquals(listOf(""), highlights.participants.map { it.name })
        assertEquals(listOf("", ""), listOf(highlights.cta!!.text, highlights.cta!!.url))
        assertEquals(listOf(-1, "", "", null), listOf(item.type, item.team, item.time, item.videoId))

        val bare = HighlightsMapper.toDomain(HighlightDto())!!
        assertEquals(listOf(0, 0), listOf(bare.participants.size, bare.items.size))
        assertNull(bare.cta)
        assertNull(HighlightsMapper.toDomain(null))
    }
}
