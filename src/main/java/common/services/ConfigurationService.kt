/*
 * Declares a Retrofit endpoint that GETs the real-time configuration, passing the caller's
 * resource version in the X-ResourceVersion request header.
 */
package common.services

import com.selrinix.network.utils.Outcome
import common.models.BaseResponse
import common.models.RealTimeConfigurationDto
import retrofit2.http.GET
import retrofit2.http.Header

interface ConfigurationService {

    @GET("api/configuration/realtime")
    suspend fun getRealTimeConfiguration(@Header("X-ResourceVersion") resourceVersion: String): Outcome<BaseResponse<RealTimeConfigurationDto>, Unit>

}
