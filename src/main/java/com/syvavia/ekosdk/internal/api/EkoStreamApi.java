/*
 * Retrofit interface that posts a StreamSessionRequest to the video-streaming user-event path with
 * the API key header; only completion or failure is reported.
 */
package com.syvavia.ekosdk.internal.api;

import com.syvavia.ekosdk.internal.api.http.request.StreamSessionRequest;

import io.reactivex.Completable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface EkoStreamApi {

    @POST("api/v3/user-event/video-streaming")
    Completable sendStreamSession(@Header("X-API-Key") String authKey, @Body StreamSessionRequest request);

}
