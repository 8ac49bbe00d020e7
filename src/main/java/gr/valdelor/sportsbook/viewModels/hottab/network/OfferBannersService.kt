/*
 * Retrofit service that GETs offer banners from a URL given on each call, resolved against the
 * base URL if relative, and suspends until the Outcome arrives.
 */
package gr.valdelor.sportsbook.viewModels.hottab.network

import com.selrinix.network.utils.Outcome
import gr.valdelor.sportsbook.models.sportsstats.OfferBannersDto
import kotlin.Unit
import retrofit2.http.GET
import retrofit2.http.Url

internal interface OfferBannersService {
    @GET
    suspend fun fetchOfferBanners(
        @Url url: String
    ): Outcome<OfferBannersDto, Unit>
}
