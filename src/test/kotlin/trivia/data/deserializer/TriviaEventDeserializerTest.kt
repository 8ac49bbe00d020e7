package trivia.data.deserializer

import com.google.gson.Gson
import com.google.gson.JsonParser
import trivia.data.models.GameEventDto
import org.junit.Assert.assertEquals
import org.junit.Test

class TriviaEventDeserializerTest {

    private val deserializer = TriviaEventDeserializer(Gson())

    @Test
    fun theTargetNamePicksTheEventType() {
        val event = deserializer.parse("EmojiReactionBroadcast", JsonParser.parseString("""{"emoji":3,"count":12}"""))

        assertEquals(GameEventDto.EmojiReactionDto(emoji = 3, count = 12), event)
    }

    @Test
    fun unknownTargetsAndMalformedPayloadsBecomeUnknown() {
        assertEquals(GameEventDto.UnknownDto, deserializer.parse("Renamed", JsonParser.parseString("{}")))
        assertEquals(GameEventDto.UnknownDto, deserializer.parse("EmojiReactionBroadcast", JsonParser.parseString("""{"emoji":"x"}""")))
    }
}
