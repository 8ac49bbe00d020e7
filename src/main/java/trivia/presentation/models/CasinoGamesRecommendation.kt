/*
 * Wraps casino game suggestions, each with a display name, image URL and link, as a trivia event.
 */
package trivia.presentation.models

import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.utils.UiText

data class CasinoGamesRecommendation(val games: ArrayList<CasinoGameRecommendation>): TriviaEvent {
    data class CasinoGameRecommendation(
        val name: UiText.DynamicText,
        val image: ImageSource.Url,
        val linkUrl: String
    )
}
