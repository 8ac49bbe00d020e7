/*
 * Looks up strings by key and persists a gateway authentication object.
 */
package com.callaria.geolocation.auth.repository;

public interface AuthRepository {
    String readString(String key);

    void saveAuthentication(GatewayAuthentication gatewayAuthentication);
}
