/*
 * Retrofit interface for creating a session: registerDevice posts a RegisterDeviceRequest to
 * api/v3/sessions with the API key header and returns the whole Retrofit Response, so callers can
 * see the status and headers.
 */
package com.syvavia.ekosdk.internal.api;

import com.syvavia.ekosdk.internal.api.http.request.RegisterDeviceRequest;
import com.syvavia.ekosdk.internal.api.http.request.RegisterDeviceResponse;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface EkoAuthApi {

    @POST("api/v3/sessions")
    Single<Response<RegisterDeviceResponse>> registerDevice(@Header("X-API-Key") String header, @Body RegisterDeviceRequest request);

}
