package ag.obraria.virtualstadium.datasdk.utils

import ag.obraria.virtualstadium.datasdk.model.MessageTag
import org.junit.Assert.assertEquals
import org.junit.Test

class HashtagLinkerTest {

    private val goals = MessageTag(id = "7", name = "goals")
    private val cards = MessageTag(id = "8", name = "cards")

    @Test
    fun sentIdsAreShownAsNamesAndShownNamesAreSentAsIds() {
        assertEquals(
            "#goals and #cards!" to listOf(goals, cards),
            HashtagLinker.linkifyTags("#7 and #8!", listOf(goals, cards), useId = true),
        )
        assertEquals(
            "go #7" to listOf(goals),
            HashtagLinker.linkifyTags("go #goals", listOf(goals, cards), useId = false),
        )
    }

    @Test
    fun aTagInsideAWordIsLeftAlone() {
        assertEquals(
            "a#7 #9" to emptyList<MessageTag>(),
            HashtagLinker.linkifyTags("a#7 #9", listOf(goals), useId = true),
        )
        assertEquals(null to emptyList<MessageTag>(), HashtagLinker.linkifyTags(null, listOf(goals), useId = true))
    }
}
