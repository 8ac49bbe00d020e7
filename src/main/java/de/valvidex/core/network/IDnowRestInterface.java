/*
 * Declares the Retrofit HTTP endpoints used to fetch client info, start and cancel an
 * identification, and load resources, message assets and fonts. Each method returns an unexecuted
 * Call that the caller must execute or enqueue. Paths are relative to the Retrofit base URL,
 * except the messages asset path: it begins with a slash, so it resolves against the host root.
 */
package de.valvidex.core.network;

import de.valvidex.core.data.rest.IDnowBaseResponse;
import de.valvidex.core.data.rest.IDnowClientInfo;
import de.valvidex.core.data.rest.IDnowMessagesResponse;
import de.valvidex.core.data.rest.IDnowResources;
import de.valvidex.core.data.rest.IDnowResourcesRequest;
import de.valvidex.core.data.rest.IDnowStartResponse;
import de.valvidex.core.data.rest.StartBodyRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface IDnowRestInterface {

    @GET("api/v1/{identID}")
    Call<IDnowClientInfo> getInfo(@Path("identID") String identID);

    /**
     * Both path values are put into the URL template, and the body is serialized by the converter
     * the Retrofit instance was built with.
     */
    @POST("api/v1/{shortname}/identifications/{token}/start")
    Call<IDnowStartResponse> startIdent(@Body StartBodyRequest startBodyRequest,
                                        @Path("token") String token,
                                        @Path("shortname") String shortName);

    @POST("api/v1/{shortname}/identifications/{token}/canceled")
    Call<IDnowBaseResponse> cancelIdent(@Path("token") String token,
                                        @Path("shortname") String shortName);

    @POST("api/v1/resources")
    @Headers("message: true")
    Call<IDnowResources> getResources(@Body IDnowResourcesRequest gtcResourcesRequestBody);

    @GET("/assets/messages.json")
    @Headers({"message: true"})
    Call<IDnowMessagesResponse> getAssetMessages();

    @Headers("message: true")
    @GET("api/v1/resources/{sessionKey}/font/{fontType}")
    Call<ResponseBody> getFont(@Path("sessionKey") String token, @Path("fontType") String fontType);
}
