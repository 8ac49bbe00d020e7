/*
 * Holds one highlight event for display and derives its visuals from its type. When the object is
 * built, a when over type picks an icon, tint color, background image and title string. These
 * derived values are body properties, not constructor parameters, so they are left out of equals,
 * hashCode, toString and the parameters of copy. Calling copy with a new type still builds a new
 * instance and recomputes them. The defaults make an instance with Unknown type, blank team and
 * time, no video, no error and no loading flag.
 */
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
    val type: HighlightEvent = HighlightEvent.Unknown.INSTANCE,
    val team: String = "",
    val time: String = "",
    val videoId: String? = null,
    val videoUrl: String? = null,
    val error: ErrorState? = null,
    val isLoading: Boolean = false
) {
    /**
     * Each branch is an is check, so a subtype of a listed case matches it too. Unknown and any
     * unlisted type fall to else; for example, HighlightsEventUiModel() with default arguments
     * gets the goal incident icon.
     */
    @DrawableRes
    val iconRes: Int = when (type) {
        is HighlightEvent.Goal -> R.drawable.ic_incident_goal
        is HighlightEvent.GoalCancelled -> R.drawable.ic_incident_goal_cancelled
        is HighlightEvent.PenaltyMissed -> R.drawable.ic_incident_penalty_missed
        is HighlightEvent.Woodwork -> R.drawable.ic_incident_woodwork
        is HighlightEvent.RedCard -> R.drawable.ic_incident_red_card
        is HighlightEvent.BigChance -> R.drawable.ic_incident_big_chance
        is HighlightEvent.ShotOnTarget -> R.drawable.ic_incident_shot_on_target
        is HighlightEvent.YellowCard -> R.drawable.ic_incident_yellow_card
        is HighlightEvent.SecondYellowCard -> R.drawable.ic_incident_second_yellow_card
        else -> R.drawable.ic_incident_goal
    }

    /**
     * The type is inferred as Color. YellowCard and SecondYellowCard share one value, and else
     * reuses the Goal value, so an Unknown event is tinted like a goal. HighlightsEventCard
     * applies this color as a tint over its overlay image.
     */
    val color = when (type) {
        is HighlightEvent.Goal -> Color(0xFF91B946)
        is HighlightEvent.GoalCancelled -> Color(0xFFE65C00)
        is HighlightEvent.PenaltyMissed -> Color(0xFFDC74F1)
        is HighlightEvent.Woodwork -> Color(0xFF00B0BD)
        is HighlightEvent.BigChance -> Color(0xFF1774B5)
        is HighlightEvent.ShotOnTarget -> Color(0xFF8A66FF)
        is HighlightEvent.RedCard -> Color(0xFFFF0042)
        is HighlightEvent.YellowCard -> Color(0xFFF2C94C)
        is HighlightEvent.SecondYellowCard -> Color(0xFFF2C94C)
        else -> Color(0xFF91B946)
    }

    /**
     * Only seven types get their own background. YellowCard, SecondYellowCard and else all reuse
     * the goal background, so cards for those types differ only by tint and icon.
     */
    @DrawableRes
    val backgroundRes: Int = when (type) {
        is HighlightEvent.Goal -> R.drawable.bg_social_goal
        is HighlightEvent.GoalCancelled -> R.drawable.bg_social_goal_cancelled
        is HighlightEvent.PenaltyMissed -> R.drawable.bg_social_penalty_missed
        is HighlightEvent.Woodwork -> R.drawable.bg_social_woodwork
        is HighlightEvent.RedCard -> R.drawable.bg_social_red_card
        is HighlightEvent.BigChance -> R.drawable.bg_social_big_chance
        is HighlightEvent.ShotOnTarget -> R.drawable.bg_social_shot_on_target
        is HighlightEvent.YellowCard -> R.drawable.bg_social_goal
        is HighlightEvent.SecondYellowCard -> R.drawable.bg_social_goal
        else -> R.drawable.bg_social_goal
    }

    /**
     * The fallback follows the same pattern as backgroundRes: yellow cards, second yellow cards
     * and unlisted types all resolve to the goal title string.
     */
    @StringRes
    val titleRes: Int = when (type) {
        is HighlightEvent.Goal -> R.string.social___video_highlights_goal
        is HighlightEvent.GoalCancelled -> R.string.social___video_highlights_goal_cancelled
        is HighlightEvent.PenaltyMissed -> R.string.social___video_highlights_penalty_missed
        is HighlightEvent.Woodwork -> R.string.social___video_highlights_woodwork
        is HighlightEvent.RedCard -> R.string.social___video_highlights_red_card
        is HighlightEvent.BigChance -> R.string.social___video_highlights_big_chance
        is HighlightEvent.ShotOnTarget -> R.string.social___video_highlights_shot_on_target
        is HighlightEvent.YellowCard -> R.string.social___video_highlights_goal
        is HighlightEvent.SecondYellowCard -> R.string.social___video_highlights_goal
        else -> R.string.social___video_highlights_goal
    }

    /**
     * This logo is the same for every instance whatever the type. The card draws it tinted white
     * in its top-start corner.
     */
    @DrawableRes
    val logoRes: Int = R.drawable.ic_social_betano_logo
}
