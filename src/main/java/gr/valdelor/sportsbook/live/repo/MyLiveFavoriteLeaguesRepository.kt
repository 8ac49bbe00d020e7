/*
 * Wraps the favourite live league calls of MyLiveService. Adding and removing each send one id in
 * an AddRemoveFavoriteLeagueRequest, and each call hands back the updated league DTO taken from
 * the response.
 */
package gr.valdelor.sportsbook.live.repo

import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.Outcome
import com.selrinix.network.utils.SuccessResult
import gr.valdelor.sportsbook.live.adapter.service.MyLiveService
import gr.valdelor.sportsbook.models.LiveLeagueDtoV2

/**
 * Repository responsible for Live favorite leagues operations.
 *
 * It returns DTOs and keeps callers safe from [com.selrinix.network.utils.Outcome].
 * A null return indicates a non-success outcome from the service or a response without data.
 */
class MyLiveFavoriteLeaguesRepository(
    private val myLiveService: MyLiveService,
) {

    /**
     * showScorebugOnly is passed to the service unchanged, and on success the inner data field of
     * the response body is returned.
     */
    suspend fun fetchFavoriteLeagues(showScorebugOnly: Boolean): LiveLeagueDtoV2? {
        return when (val outcome = myLiveService.getLiveFavouriteLeagues(showScorebugOnly)) {
            is SuccessResult -> outcome.data.data
            is ErrorResult -> null
        }
    }

    suspend fun addFavoriteLeagues(leagues: String): LiveLeagueDtoV2? {
        // The string becomes a single list element without being split, so "1,2" is sent as the
        // one id "1,2".
        val addRemoveFavouriteLeagueRequest = AddRemoveFavoriteLeagueRequest(
            listOf(
                leagues
            )
        )

        return when (val outcome = myLiveService.addFavouriteLeagues(addRemoveFavouriteLeagueRequest)) {
            is SuccessResult -> outcome.data.data
            is ErrorResult -> null
        }
    }

    suspend fun removeFavoriteLeagues(leagues: String): LiveLeagueDtoV2? {
        // This builds the same single-element request as in add; only the service endpoint
        // differs.
        val addRemoveFavouriteLeagueRequest = AddRemoveFavoriteLeagueRequest(
            listOf(
                leagues
            )
        )

        return when (val outcome = myLiveService.removeFavouriteLeagues(addRemoveFavouriteLeagueRequest)) {
            is SuccessResult -> outcome.data.data
            is ErrorResult -> null
        }
    }
}
