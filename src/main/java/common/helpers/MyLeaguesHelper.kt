/*
 * Refreshes the user's favourite leagues. When the cached territory configuration enables
 * my-leagues, the repository fetches them. A missing configuration, a missing my-leagues config or
 * a disabled flag instead falls back to the API's user favourites call.
 */
package common.helpers

import gr.valdelor.sportsbook.helpers.FavouriteStoreImpl
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.leaguepicker.repo.FavoriteLeaguesRepository

class MyLeaguesHelper(
    private val networkServiceController: SportsbookApi,
    private val userFavourites: FavouriteStoreImpl,
    private val userFavoritesRepository: FavoriteLeaguesRepository,
    private val localConfiguration: TerritoryManager
) {

    fun refreshLeagues() {
        if (localConfiguration.getCachedConfiguration()?.myLeaguesConfig?.isEnabled == true) {
            userFavoritesRepository.fetchFavoriteLeagues()
        } else {
            networkServiceController.fetchUserFavourites(
                androidx.camera.lifecycle.c(this, 29),
                androidx.compose.animation.core.b2(21)
            )
        }
    }
}
