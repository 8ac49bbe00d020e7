/*
 * Each of the three network calls takes a client id and resumes with a Result2 that pairs a
 * success type with a NetworkError subtype. The ping call also takes geoVault, a payload and a
 * SecurityContext.
 */
package com.callaria.networking.gateway;

import com.callaria.geolocation.auth.repository.AuthRepository;
import com.callaria.geolocation.auth.repository.GatewayAuthentication;
import com.callaria.geolocation.ping.entities.PingData;
import com.callaria.geolocation.ping.security.entities.SecurityContext;
import com.callaria.geolocation.ping.security.entities.SecurityParameters;
import com.callaria.networking.core.NetworkError;
import com.callaria.networking.core.Result2;

import kotlin.coroutines.Continuation;

/**
 * The gateway calls (suspend functions in their Java form: the continuation last) and the store of
 * the gateway authentication.
 */
public interface NetworkGateway {
    /**
     * The returned AuthRepository can save a GatewayAuthentication of the kind that
     * requestGatewayAuthentication produces.
     */
    AuthRepository getGatewayStorageRepository();

    /**
     * The return type is Object because a suspending call may return the suspension marker now and
     * deliver its value later through the continuation.
     */
    Object ping(String clientId, String geoVault, String payload, SecurityContext securityContext,
            Continuation<? super Result2<PingData, ? extends NetworkError>> continuation);

    Object getSecurityParameters(String clientId,
            Continuation<? super Result2<SecurityParameters, ? extends NetworkError>> continuation);

    Object requestGatewayAuthentication(String clientId,
            Continuation<? super Result2<GatewayAuthentication, ? extends NetworkError>> continuation);
}
