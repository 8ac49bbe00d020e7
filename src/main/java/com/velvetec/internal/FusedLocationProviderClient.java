/*
 * Callback with separate methods for an error payload and a result payload.
 */
package com.velvetec.internal;

public interface FusedLocationProviderClient {
    void onError(ErrorPayload error);

    void onResult(ResultPayload result);
}
