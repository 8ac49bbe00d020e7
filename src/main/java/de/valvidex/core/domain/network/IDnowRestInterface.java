/*
 * Declares the Retrofit calls; each relative path is resolved against the base URL given to the
 * Retrofit builder in IDnowRestClient. Request bodies and typed results go through Gson, while
 * ResponseBody results arrive unconverted.
 */
package de.valvidex.core.domain.network;

import de.valvidex.core.data.dto.api.IDnowBaseResponse;
import de.valvidex.core.data.dto.api.IDnowCancelRequest;
import de.valvidex.core.data.dto.api.IDnowClientInfo;
import de.valvidex.core.data.dto.api.IDnowOriginalData;
import de.valvidex.core.data.dto.api.IDnowResources;
import de.valvidex.core.data.dto.api.IDnowResourcesRequest;
import de.valvidex.core.data.dto.api.IDnowStartBodyRequest;
import de.valvidex.core.data.dto.api.IDnowStartResponse;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Interface to map fixed endpoints for IDnow ai
 */

public interface IDnowRestInterface {
    /**
     * Sent as a multipart body; the file part goes as built by the caller, and component travels
     * as a separate part named component.
     */
    @Multipart
    @POST("api/v1/saveRecording")
    Call<ResponseBody> uploadVideoRecording(
            @Header("X-SessionId") String sessionId,
            @Header("X-MDCIdentToken") String mdcIdentToken,
            @Part MultipartBody.Part file,
            @Part("component") String component);

    /**
     * The parameter order differs from the path: the body comes first, then token, then shortname.
     */
    @POST("api/v1/{shortname}/identifications/{token}/start")
    Call<IDnowStartResponse> startIdent(
            @Body IDnowStartBodyRequest data,
            @Path("token") String token,
            @Path("shortname") String shortname);

    @POST("api/v1/{shortname}/identifications/{token}/canceled")
    Call<IDnowBaseResponse> cancelIdent(
            @Body IDnowCancelRequest data,
            @Path("token") String token,
            @Path("shortname") String shortname);

    /**
     * identID fills the whole segment after api/v1/; Retrofit percent-encodes path values by
     * default, so a slash in it does not add a segment.
     */
    @GET("api/v1/{identID}")
    Call<IDnowClientInfo> getInfo(@Path("identID") String identID);

    @POST("api/v2/resources")
    Call<IDnowResources> getResources(@Body IDnowResourcesRequest data);

    @GET("api/v1/resources/{sessionKey}/font/{fontType}")
    Call<ResponseBody> getFont(@Path("sessionKey") String sessionKey, @Path("fontType") String fontType);

    @GET("api/v1/originalData")
    Call<IDnowOriginalData> getQesOriginalData(@Header("X-SessionId") String sessionKey);
}
