/*
 * Wraps sportsbook event suggestions as a trivia event, each with date and time text, a drawable
 * image, a link and team names.
 */
package trivia.presentation.models

import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.utils.UiText

data class SportsbookGamesRecommendation(val games: ArrayList<SportsbookGameRecommendation>): TriviaEvent {
    data class SportsbookGameRecommendation(
        val startDate: UiText.DynamicText,
        val startTime: UiText.DynamicText,
        val image: ImageSource.Drawable,
        val linkUrl: String,
        val teamNames: ArrayList<String>
    )
}
