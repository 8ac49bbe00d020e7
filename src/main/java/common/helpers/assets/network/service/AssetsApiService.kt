/*
 * Retrofit endpoints that fetch asset payloads from a full URL given per call, each marked
 * CacheFor 120 seconds and returning a nullable Outcome wrapping a BaseResponse of the matching
 * DTO.
 */
package common.helpers.assets.network.service

import com.selrinix.network.cache.CacheFor
import com.selrinix.network.utils.Outcome
import com.selrinix.sportsbook.network.model.AssetsDto
import common.models.AssetsDtoV2_2
import common.models.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Url

interface AssetsApiService {

    @CacheFor(seconds = 120L)
    @GET
    suspend fun fetchAssets(@Url url: String): Outcome<BaseResponse<AssetsDto>, Unit?>?

    @CacheFor(seconds = 120L)
    @GET
    suspend fun fetchTeamAssetsV2_2(@Url url: String): Outcome<BaseResponse<AssetsDtoV2_2>, Unit?>?
}
