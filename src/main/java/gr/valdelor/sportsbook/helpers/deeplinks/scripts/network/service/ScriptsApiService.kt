/*
 * Retrofit call that fetches a script from any full URL. The raw response keeps status and headers
 * readable, and a null ifModifiedSince leaves that header out.
 */
package gr.valdelor.sportsbook.helpers.deeplinks.scripts.network.service

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface ScriptsApiService {
    @GET
    suspend fun fetchScript(
        @Url url: String,
        @Header("If-Modified-Since") ifModifiedSince: String?
    ): Response<ResponseBody>
}
