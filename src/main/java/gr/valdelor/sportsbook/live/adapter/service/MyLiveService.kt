/*
 * Declares the Retrofit endpoints for reading, adding and removing favourite leagues. Each is a
 * suspend call returning an Outcome that wraps a BaseResponse of LiveLeagueDtoV2, and add and
 * remove send the same request body type.
 */
package gr.valdelor.sportsbook.live.adapter.service

import com.selrinix.network.utils.Outcome

import common.models.BaseResponse

import gr.valdelor.sportsbook.live.repo.AddRemoveFavoriteLeagueRequest
import gr.valdelor.sportsbook.models.LiveLeagueDtoV2

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query

interface MyLiveService {
    @GET("v3/api/favorite-leagues/")
    suspend fun getLiveFavouriteLeagues(@Query("live") isLive: Boolean): Outcome<BaseResponse<LiveLeagueDtoV2>, Unit?>

    @POST("v3/api/favorite-leagues/addLeagues")
    suspend fun addFavouriteLeagues(@Body addRemoveFavoriteLeagueRequest: AddRemoveFavoriteLeagueRequest): Outcome<BaseResponse<LiveLeagueDtoV2>, Unit?>

    /**
     * Retrofit's DELETE annotation does not allow a request body, so the generic HTTP annotation
     * with hasBody sends the request.
     */
    @HTTP(method = "DELETE", path = "v3/api/favorite-leagues/deleteLeagues", hasBody = true)
    suspend fun removeFavouriteLeagues(@Body addRemoveFavoriteLeagueRequest: AddRemoveFavoriteLeagueRequest): Outcome<BaseResponse<LiveLeagueDtoV2>, Unit?>
}
