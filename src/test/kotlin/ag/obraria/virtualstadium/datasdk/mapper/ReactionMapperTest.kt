package ag.obraria.virtualstadium.datasdk.mapper

import ag.obraria.virtualstadium.datasdk.mapper.ReactionMapper.toReactionSummary
import ag.obraria.virtualstadium.datasdk.mapper.ReactionMapper.toReactionSymbol
import ag.obraria.virtualstadium.datasdk.model.Reaction
import ag.obraria.virtualstadium.datasdk.network.models.ReactionDTO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ReactionMapperTest {

    @Test
    fun aCodeInUPlusNotationOfEitherCaseIsTheCharacterItNamesKeepingItsCode() {
        val upper = "U+1F600".toReactionSymbol(emptyList())
        val lower = "u+2764".toReactionSymbol(emptyList())

        assertTrue(upper is Reaction.CodeReactionType)
        assertEquals(String(Character.toChars(0x1F600)), upper.value)
        assertEquals("U+1F600", upper.type)
        assertTrue(lower is Reaction.CodeReactionType)
        assertEquals("\u2764", lower.value)
        assertEquals("u+2764", lower.type)
    }

    @Test
    fun aNamedReactionTakesTheSupportedReactionsImageOrItsOwnNameWithoutOne() {
        val supported = listOf(
            Reaction.UrlReactionType(url = "https://img/fire.png", name = "fire"),
            Reaction.UrlReactionType(url = "https://img/goal.png", name = "goal"),
        )

        val goal = "goal".toReactionSymbol(supported)
        assertTrue(goal is Reaction.UrlReactionType)
        assertEquals("https://img/goal.png", goal.value)
        assertEquals("goal", goal.type)

        val unknown = "clap".toReactionSymbol(supported)
        assertEquals("clap", unknown.value)
        assertEquals("clap", unknown.type)
    }

    @Test
    fun aReactionFromTheServerIsTheUsersOwnOnlyWithAUserId() {
        val own = ReactionDTO(userId = "u7", messageId = "m1", createdAt = "2026-01-01T10:00:00Z", reaction = "U+1F44D").toReactionSummary()
        val other = ReactionDTO(userId = " ", messageId = "m2", createdAt = "2026-01-01T10:00:00Z", reaction = "fire").toReactionSummary()

        assertTrue(own.isMyReaction)
        assertEquals("m1", own.messageId)
        assertEquals(String(Character.toChars(0x1F44D)), own.type.value)
        assertFalse(other.isMyReaction)
        assertEquals("fire", other.type.value)
    }
}
