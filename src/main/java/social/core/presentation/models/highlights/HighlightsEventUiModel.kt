package social.core.presentation.models.highlights

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color

import com.betano.sportsbook.R

/**
 * HighlightsEventUiModel - UI model for highlights events.
 * Contains display-ready data with resolved resources.
 */
data class HighlightsEventUiModel(
    val type: HighlightEvent = HighlightEvent.Unknown,
    val team: String = "",
    val time: String = "",
    val videoId: String? = null,
    val videoUrl: String? = null,
    val error: ErrorState? = null,
    val isLoading: Boolean = false
) {
    /**
     * Body properties are computed once from type when the object is built, and a copy with a new
     * type recomputes them. They are left out of equals, hashCode, toString and componentN. Each
     * when has no else branch, so a new HighlightEvent value will not compile until every mapping
     * handles it. Unknown falls back to the Goal icon.
     */
    @DrawableRes
    val iconRes: Int = when (type) {
        HighlightEvent.Goal -> R.drawable.ic_incident_goal
        HighlightEvent.GoalCancelled -> R.drawable.ic_incident_goal_cancelled
        HighlightEvent.PenaltyMissed -> R.drawable.ic_incident_penalty_missed
        HighlightEvent.Woodwork -> R.drawable.ic_incident_woodwork
        HighlightEvent.RedCard -> R.drawable.ic_incident_red_card
        HighlightEvent.BigChance -> R.drawable.ic_incident_big_chance
        HighlightEvent.ShotOnTarget -> R.drawable.ic_incident_shot_on_target
        HighlightEvent.YellowCard -> R.drawable.ic_incident_yellow_card
        HighlightEvent.SecondYellowCard -> R.drawable.ic_incident_second_yellow_card
        HighlightEvent.Unknown -> R.drawable.ic_incident_goal
    }

    /**
     * This is the tint the card applies to its full-size overlay. YellowCard and SecondYellowCard
     * share one colour, and Unknown reuses the Goal colour.
     */
    val color = when (type) {
        HighlightEvent.Goal -> Color(0xFF91B946)
        HighlightEvent.GoalCancelled -> Color(0xFFE65C00)
        HighlightEvent.PenaltyMissed -> Color(0xFFDC74F1)
        HighlightEvent.Woodwork -> Color(0xFF00B0BD)
        HighlightEvent.BigChance -> Color(0xFF1774B5)
        HighlightEvent.ShotOnTarget -> Color(0xFF8A66FF)
        HighlightEvent.RedCard -> Color(0xFFFF0042)
        HighlightEvent.YellowCard -> Color(0xFFF2C94C)
        HighlightEvent.SecondYellowCard -> Color(0xFFF2C94C)
        HighlightEvent.Unknown -> Color(0xFF91B946)
    }

    /**
     * YellowCard, SecondYellowCard and Unknown all use the Goal background.
     */
    @DrawableRes
    val backgroundRes: Int = when (type) {
        HighlightEvent.Goal -> R.drawable.bg_social_goal
        HighlightEvent.GoalCancelled -> R.drawable.bg_social_goal_cancelled
        HighlightEvent.PenaltyMissed -> R.drawable.bg_social_penalty_missed
        HighlightEvent.Woodwork -> R.drawable.bg_social_woodwork
        HighlightEvent.RedCard -> R.drawable.bg_social_red_card
        HighlightEvent.BigChance -> R.drawable.bg_social_big_chance
        HighlightEvent.ShotOnTarget -> R.drawable.bg_social_shot_on_target
        HighlightEvent.YellowCard -> R.drawable.bg_social_goal
        HighlightEvent.SecondYellowCard -> R.drawable.bg_social_goal
        HighlightEvent.Unknown -> R.drawable.bg_social_goal
    }

    /**
     * YellowCard, SecondYellowCard and Unknown all use the Goal title.
     */
    @StringRes
    val titleRes: Int = when (type) {
        HighlightEvent.Goal -> R.string.social___video_highlights_goal
        HighlightEvent.GoalCancelled -> R.string.social___video_highlights_goal_cancelled
        HighlightEvent.PenaltyMissed -> R.string.social___video_highlights_penalty_missed
        HighlightEvent.Woodwork -> R.string.social___video_highlights_woodwork
        HighlightEvent.RedCard -> R.string.social___video_highlights_red_card
        HighlightEvent.BigChance -> R.string.social___video_highlights_big_chance
        HighlightEvent.ShotOnTarget -> R.string.social___video_highlights_shot_on_target
        HighlightEvent.YellowCard -> R.string.social___video_highlights_goal
        HighlightEvent.SecondYellowCard -> R.string.social___video_highlights_goal
        HighlightEvent.Unknown -> R.string.social___video_highlights_goal
    }

    /**
     * The same logo is used for every type.
     */
    @DrawableRes
    val logoRes: Int = R.drawable.ic_social_betano_logo
}
