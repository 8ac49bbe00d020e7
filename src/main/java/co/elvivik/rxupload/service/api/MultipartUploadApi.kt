/*
 * Declares a Retrofit multipart POST that sends caller-supplied headers, one file part and extra
 * form parts, and returns the raw response body as a Call. The path value is inserted as given,
 * without further URL encoding, so it may contain slashes.
 */
package co.elvivik.rxupload.service.api

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path

interface MultipartUploadApi {
    @Multipart
    @POST("{path}")
    fun upload(@Path(value = "path", encoded = true) url: String,
               @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
               @Part file: MultipartBody.Part,
               @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>): Call<ResponseBody>
}
