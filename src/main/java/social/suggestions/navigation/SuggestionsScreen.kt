/*
 * A serializable navigation destination carrying the suggestions type, with @Keep so shrinking
 * does not strip it.
 */
package social.suggestions.navigation

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import social.core.presentation.models.suggestions.SuggestionsType

@Serializable
@Keep
data class SuggestionsScreen(
	val suggestionsType: SuggestionsType
)
