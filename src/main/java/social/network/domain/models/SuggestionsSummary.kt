/*
 * Groups suggestions by SuggestionsType in a LinkedHashMap, so iteration follows insertion order;
 * each list's element type is unchecked.
 */
package social.network.domain.models

import java.util.LinkedHashMap
import social.core.presentation.models.suggestions.SuggestionsType

data class SuggestionsSummary(
    val suggestionsPerType: LinkedHashMap<SuggestionsType, List<*>>
)
