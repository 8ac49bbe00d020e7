package social.core.presentation.models.highlights

import org.junit.Assert.assertEquals
import org.junit.Test

class HighlightsEventUiModelTest {

    private fun look(type: HighlightEvent) = HighlightsEventUiModel(type = type).let {
        listOf(it.iconRes, it.color, it.backgroundRes, it.titleRes)
    }

    private val ownLook = listOf(
        HighlightEvent.Goal.INSTANCE,
        HighlightEvent.GoalCancelled.INSTANCE,
        HighlightEvent.PenaltyMissed.INSTANCE,
        HighlightEvent.Woodwork.INSTANCE,
        HighlightEvent.RedCard.INSTANCE,
        HighlightEvent.BigChance.INSTANCE,
        HighlightEvent.ShotOnTarget.INSTANCE,
    )

    @Test
    fun eachEventKindHasItsOwnIconColourBackgroundAndTitle() {
        val looks = ownLook.map { look(it) }

        for (part in 0..3) {
            assertEquals(ownLook.size, looks.map { it[part] }.distinct().size)
        }
    }

    @Test
    fun yellowCardsShareAColourAndTheGoalsBackgroundAndTitleAndAnUnknownEventLooksLikeAGoal() {
        val goal = look(HighlightEvent.Goal.INSTANCE)
        val yellow = look(HighlightEvent.YellowCard.INSTANCE)
        val secondYellow = look(HighlightEvent.SecondYellowCard.INSTANCE)

        assertEquals(goal.subList(2, 4), yellow.subList(2, 4))
        assertEquals(goal.subList(2, 4), secondYellow.subList(2, 4))
        assertEquals(yellow[1], secondYellow[1])
        assertEquals(3, setOf(goal[0], yellow[0], secondYellow[0]).size)
        assertEquals(goal, look(HighlightEvent.Unknown.INSTANCE))
        assertEquals(goal, look(HighlightsEventUiModel().type))
    }
}
