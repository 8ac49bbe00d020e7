/*
 * Keeps the locally stored favourite leagues in step with the server. Removing or setting leagues
 * saves the whole list through the network controller, and a successful save triggers a fresh
 * download that overwrites the store, so the store only changes with what the server returns. A
 * caller's runnable runs only once that download succeeds, and every failure is just logged.
 */
package common.helpers

import com.android.volley.VolleyError
import gr.valdelor.sportsbook.helpers.UserFavouritesStore
import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import gr.valdelor.sportsbook.models.LeagueDescriptionDto
import gr.valdelor.sportsbook.models.options.LiveLeaguesOptions

class FavouriteLeaguesHelper(
    private val networkServiceController: NetworkServiceController,
    private val userFavourites: UserFavouritesStore
) {

    fun refreshFavouriteLeagues(successRunnable: Runnable? = null) {
        networkServiceController.getFavouriteLeagues(
            { favouriteLeagues: List<LeagueDescriptionDto> ->
                userFavourites.setLeagues(favouriteLeagues)
                successRunnable?.run()
            },
            { error: VolleyError ->
                AppUtils.log("Error", "Failed to get favourite leagues: $error")
            }
        )
    }

    fun removeFavouriteLeague(league: String, successRunnable: Runnable? = null) {
        val leagues = userFavourites.leagueIds
        // Removing an id that is not in the list sends no request, and the runnable then never
        // runs.
        if (leagues.remove(league)) {
            setFavouriteLeagues(leagues, successRunnable)
        }
    }

    fun setFavouriteLeagues(leagues: List<String>, successRunnable: Runnable?) {
        networkServiceController.saveFavouriteLeagues(
            LiveLeaguesOptions(leagues),
            {
                // The caller's runnable is passed on, so it waits for the re-download rather than
                // running on the save alone.
                refreshFavouriteLeagues(successRunnable)
                AppUtils.trackEvent("Home", "myLiveSaveLeagues")
            },
            { error: VolleyError ->
                AppUtils.log("Error", "Failed to set favourite leagues: $error")
            }
        )
    }

    fun refreshFavourites() {
        refreshFavouriteLeagues()
    }
}
