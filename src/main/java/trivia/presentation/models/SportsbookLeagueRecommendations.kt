/*
 * Wraps sportsbook league suggestions as a trivia event, each with a URL image, a link and a
 * display name.
 */
package trivia.presentation.models

import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.utils.UiText

data class SportsbookLeagueRecommendations(val leagues: ArrayList<SportsbookLeagueRecommendation>) : TriviaEvent {
    data class SportsbookLeagueRecommendation(val image: ImageSource.Url, val linkUrl: String, val name: UiText.DynamicText)
}
