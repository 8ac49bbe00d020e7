/*
 * Groups the followers suggested under one suggestion category.
 */
package social.core.presentation.models.suggestions

import social.followers.presentation.models.FollowerUiModel

data class SuggestionsUiModel(
    val type: SuggestionsType,
    val suggestions: List<FollowerUiModel>,
)
