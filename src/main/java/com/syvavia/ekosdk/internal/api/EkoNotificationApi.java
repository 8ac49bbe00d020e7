/*
 * Retrofit interface that registers and unregisters a push notification token on the
 * v1/notification path. Both calls send the API key header and a JSON body.
 */
package com.syvavia.ekosdk.internal.api;

import com.syvavia.ekosdk.internal.api.http.request.RegisterDeviceForPushNotificationRequest;
import com.syvavia.ekosdk.internal.api.http.request.RegisterDeviceForPushNotificationResponse;
import com.syvavia.ekosdk.internal.api.http.request.UnregisterDeviceForPushNotificationRequest;
import com.syvavia.ekosdk.internal.api.http.request.UnregisterDeviceForPushNotificationResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface EkoNotificationApi {

    @POST("v1/notification")
    Single<RegisterDeviceForPushNotificationResponse> registerNotificationToken(@Header("X-API-Key") String authKey, @Body RegisterDeviceForPushNotificationRequest request);

    /**
     * Retrofit's DELETE annotation does not allow a body, so the generic HTTP annotation with
     * hasBody is used to send the unregister request.
     */
    @HTTP(
            method = "DELETE",
            hasBody = true,
            path = "v1/notification")
    Single<UnregisterDeviceForPushNotificationResponse> unregisterNotificationToken(@Header("X-API-Key") String authKey, @Body UnregisterDeviceForPushNotificationRequest request);

}
