package social.core.presentation.models.highlights

import androidx.compose.ui.graphics.Color
import com.betano.sportsbook.R
import org.junit.Assert.assertEquals
import org.junit.Test

class HighlightsEventUiModelTest {

    private class Look(val icon: Int, val color: Color, val background: Int, val title: Int)

    private fun look(type: HighlightEvent) = HighlightsEventUiModel(type = type).let { Look(it.iconRes, it.color, it.backgroundRes, it.titleRes) }

    private fun assertLook(type: HighlightEvent, icon: Int, color: Long, background: Int, title: Int) {
        val look = look(type)
        assertEquals("$type icon", icon, look.icon)
        assertEquals("$type colour", Color(color), look.color)
        assertEquals("$type background", background, look.background)
        assertEquals("$type title", title, look.title)
    }

    @Test
    fun eachMatchEventHasItsOwnIconColourBackgroundAndTitle() {
        assertLook(HighlightEvent.Goal.INSTANCE, R.drawable.ic_incident_goal, 0xFF91B946, R.drawable.bg_social_goal, R.string.social___video_highlights_goal)
        assertLook(HighlightEvent.GoalCancelled.INSTANCE, R.drawable.ic_incident_goal_cancelled, 0xFFE65C00, R.drawable.bg_social_goal_cancelled, R.string.social___video_highlights_goal_cancelled)
        assertLook(HighlightEvent.PenaltyMissed.INSTANCE, R.drawable.ic_incident_penalty_missed, 0xFFDC74F1, R.drawable.bg_social_penalty_missed, R.string.social___video_highlights_penalty_missed)
        assertLook(HighlightEvent.Woodwork.INSTANCE, R.drawable.ic_incident_woodwork, 0xFF00B0BD, R.drawable.bg_social_woodwork, R.string.social___video_highlights_woodwork)
        assertLook(HighlightEvent.RedCard.INSTANCE, R.drawable.ic_incident_red_card, 0xFFFF0042, R.drawable.bg_social_red_card, R.string.social___video_highlights_red_card)
        assertLook(HighlightEvent.BigChance.INSTANCE, R.drawable.ic_incident_big_chance, 0xFF1774B5, R.drawable.bg_social_big_chance, R.string.social___video_highlights_big_chance)
        assertLook(HighlightEvent.ShotOnTarget.INSTANCE, R.drawable.ic_incident_shot_on_target, 0xFF8A66FF, R.drawable.bg_social_shot_on_target, R.string.social___video_highlights_shot_on_target)
    }

    @Test
    fun yellowCardsKeepTheirIconsWithTheGoalBackgroundAndTitleAndAnUnknownEventLooksLikeAGoal() {
        assertLook(HighlightEvent.YellowCard.INSTANCE, R.drawable.ic_incident_yellow_card, 0xFFF2C94C, R.drawable.bg_social_goal, R.string.social___video_highlights_goal)
        assertLook(HighlightEvent.SecondYellowCard.INSTANCE, R.drawable.ic_incident_second_yellow_card, 0xFFF2C94C, R.drawable.bg_social_goal, R.string.social___video_highlights_goal)
        assertLook(HighlightEvent.Unknown.INSTANCE, R.drawable.ic_incident_goal, 0xFF91B946, R.drawable.bg_social_goal, R.string.social___video_highlights_goal)
    }
}
