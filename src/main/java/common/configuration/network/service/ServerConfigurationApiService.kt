/*
 * Declares one Retrofit suspend call that fetches the configuration and sends the caller's
 * resource version in the X-ResourceVersion header. The result comes back wrapped in an Outcome
 * whose error type is Unit.
 */
package common.configuration.network.service

import com.selrinix.network.utils.Outcome
import common.models.BaseResponse
import common.models.CommonSbCasinoConfiguration
import retrofit2.http.GET
import retrofit2.http.Header

interface ServerConfigurationApiService {
    @GET("api/configuration")
    suspend fun fetchConfiguration(@Header("X-ResourceVersion") resourceVersion: String): Outcome<BaseResponse<CommonSbCasinoConfiguration>?, Unit>
}
