/*
 * Lists the suggestion categories, each tied to a numeric id and a display title, and turns raw
 * ids back into a category.
 */
package social.core.presentation.models.suggestions

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText

enum class SuggestionsType(
    val id: Int,
    val title: UiText,
) {
    /**
     * The fallback entry, with id -1 and an empty title, for ids that match nothing.
     */
    UNKOWN(-1, UiText.EmptyText),
    INFLUENCERS(0, UiText.ResourceText(R.string.social___suggestion_influencers)),
    SECOND_DEGREE_RELATION(1, UiText.ResourceText(R.string.social___suggestion_second_degree)),
    MOST_RISING(2, UiText.ResourceText(R.string.social___suggestion_popular)),
    MOST_ENGAGED(3, UiText.ResourceText(R.string.social___suggestion_rising_stars)),
    MOST_POPULAR(4, UiText.ResourceText(R.string.social___suggestion_top_profiles)),
    ;

    companion object {
        /**
         * Built on first use by keying every entry on its id, so lookups avoid scanning entries.
         */
        private val suggestionMap by lazy { SuggestionsType.entries.associateBy(SuggestionsType::id) }

        /**
         * A null id or one with no matching entry, such as 7, returns UNKOWN rather than failing.
         */
        fun fromId(id: Int?): SuggestionsType = suggestionMap[id] ?: UNKOWN
    }
}
