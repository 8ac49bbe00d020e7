/*
 * Display modes of the favorite-leagues item; loading takes precedence.
 */
package gr.valdelor.sportsbook.foryou.model.favorites.ui

enum class ForYouFavoriteLeaguesUiType {
    LOADING,
    SUGGESTED_LEAGUES,
    USER_HAS_FAVOURITES
}
