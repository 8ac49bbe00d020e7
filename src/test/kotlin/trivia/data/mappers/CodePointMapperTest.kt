package trivia.data.mappers

import org.junit.Assert.assertEquals
import org.junit.Test
import trivia.data.models.TriviaReactionDto
import trivia.domain.models.TriviaReactionConfig

class CodePointMapperTest {

    @Test
    fun aReactionsCodePointsBecomeItsCharacters() {
        assertEquals(
            TriviaReactionConfig(3, "\uD83D\uDCB2\uFE0F", "https://img/3.png"),
            CodePointMapper.convert(TriviaReactionDto(3, "U+1F4B2-U+FE0F", "https://img/3.png")),
        )
        assertEquals("\uFE0F\uD83D\uDCB2", CodePointMapper.mapToDomain(TriviaReactionDto(unicodeChar = " u+FE0F  U+1F4B2 ")).unicodeChar)
        assertEquals(TriviaReactionConfig(0, "", ""), CodePointMapper.mapToDomain(TriviaReactionDto()))
        assertEquals("smile", CodePointMapper.mapToDomain(TriviaReactionDto(unicodeChar = "smile")).unicodeChar)
    }
}
