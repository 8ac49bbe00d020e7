/*
 * Holds the state of the favorite-leagues list item and derives what it displays. Each derived
 * property is computed once, when the object is built. The list and the display mode both depend
 * on whether favoriteLeagues is empty. The save button's state is then taken from the display
 * mode.
 */
package gr.valdelor.sportsbook.foryou.model.favorites.ui

import com.selrinix.utils.recyclerview.RecyclerItemDiff

/**
 * For You Favorite Leagues UI model.
 *
 * Shows the favorite leagues when there are any, otherwise the suggested ones.
 */
data class ForYouFavoriteLeaguesUiModel(
    val suggestedLeagues: List<ForYouFavoriteLeagueUiModel> = listOf(),
    val favoriteLeagues: List<ForYouFavoriteLeagueUiModel> = listOf(),
    val isLoading: Boolean = false,
    val saveButtonIsLoading: Boolean = false,
    val onEditFavoriteLeaguesClicked: ((sportSlug: String) -> Unit)? = null,
    val onSaveClicked: (() -> Unit)? = null,
) : RecyclerItemDiff {

    /**
     * Favorites take priority. With zero favorites and three suggestions, the three suggestions
     * are shown.
     */
    val visibleLeagues = if (favoriteLeagues.isEmpty()) {
        suggestedLeagues
    } else {
        favoriteLeagues
    }

    /**
     * isLoading is checked first, so it overrides both list states.
     */
    val favoriteLeaguesUiType: ForYouFavoriteLeaguesUiType = when {
        isLoading -> ForYouFavoriteLeaguesUiType.LOADING
        favoriteLeagues.isEmpty() -> ForYouFavoriteLeaguesUiType.SUGGESTED_LEAGUES
        else -> ForYouFavoriteLeaguesUiType.USER_HAS_FAVOURITES
    }

    val saveButtonType: ForYouSaveButtonType = when (favoriteLeaguesUiType) {
        ForYouFavoriteLeaguesUiType.LOADING -> ForYouSaveButtonType.HIDDEN
        ForYouFavoriteLeaguesUiType.USER_HAS_FAVOURITES -> ForYouSaveButtonType.HIDDEN
        // A pending save shows DISABLED_LOADING even when nothing is checked. Otherwise the button
        // is enabled only once a suggested league is checked.
        ForYouFavoriteLeaguesUiType.SUGGESTED_LEAGUES ->
            if (saveButtonIsLoading) {
                ForYouSaveButtonType.DISABLED_LOADING
            } else if (suggestedLeagues.any(ForYouFavoriteLeagueUiModel::isChecked)) {
                ForYouSaveButtonType.ENABLED
            } else {
                ForYouSaveButtonType.HIDDEN
            }
    }

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return if (obj is ForYouFavoriteLeaguesUiModel) {
            // automatically shallow compares lambdas
            this == obj
        } else {
            false
        }
    }

    /**
     * Any two instances count as the same item, so differences go through equalsContent as
     * updates.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is ForYouFavoriteLeaguesUiModel
    }
}
