package trivia.data.mappers

import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import trivia.data.deserializer.TriviaEventDeserializer
import trivia.domain.models.TriviaErrorCode
import trivia.domain.models.TriviaEvent

class TriviaEventMapperTest {

    private val deserializer = TriviaEventDeserializer(Gson())
    private val mapper = TriviaEventMapper()

    private fun receive(target: String, json: String): TriviaEvent =
        mapper.convert(deserializer.parse(target, JsonParser.parseString(json)))

    @Test
    fun aBroadcastReactionKeepsItsEmojiAndCountAndAnErrorCodeNamesItsFailure() {
        assertEquals(TriviaEvent.EmojiReaction(emoji = 3, count = 12), receive("EmojiReactionBroadcast", """{"emoji":3,"count":12}"""))

        val banned = receive("ErrorOccurred", """{"payload":{"code":3003}}""") as TriviaEvent.ErrorOccurred
        assertEquals(TriviaErrorCode.PLAYER_BANNED, banned.errorType)
        val other = receive("ErrorOccurred", """{"payload":{"code":42}}""") as TriviaEvent.ErrorOccurred
        assertEquals(TriviaErrorCode.UNKNOWN, other.errorType)
    }
}
