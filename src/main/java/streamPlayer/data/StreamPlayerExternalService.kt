/*
 * Declares a Retrofit service that fetches raw response bodies from caller-supplied URLs, with an
 * Outcome carrying either the body or a RequestErrorDto.
 */
package streamPlayer.data

import com.selrinix.network.utils.Outcome
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url
import streamPlayer.domain.models.dto.RequestErrorDto

interface StreamPlayerExternalService {

    @GET
    suspend fun getRawData(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Outcome<ResponseBody, RequestErrorDto>

}
