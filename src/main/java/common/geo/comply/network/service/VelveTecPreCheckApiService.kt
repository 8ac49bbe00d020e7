/*
 * Declares a Retrofit call that fetches the pre-check configuration, wrapped in an Outcome.
 */
package common.geo.comply.network.service

import com.selrinix.network.utils.Outcome

import common.models.BaseResponse
import common.models.geo.VelveTecPreCheckConfigDto

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * API for the VelveTec pre-check configuration.
 */
interface VelveTecPreCheckApiService {
    /**
     * With encoded = true, productPath goes in unescaped right before api/, so "sports/" yields
     * sports/api/geolocation/getprecheckconfig.
     */
    @GET("{productPath}api/geolocation/getprecheckconfig")
    suspend fun fetchPreCheckConfig(
        @Path("productPath", encoded = true) productPath: String
    ): Outcome<BaseResponse<VelveTecPreCheckConfigDto>, Unit>
}
