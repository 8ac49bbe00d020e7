/*
 * Mutable request body holding client info and a token. Each is read and written through plain
 * accessors, with no checks.
 */
package de.valvidex.core.data.rest;

public class StartBodyRequest {

    public StartBodyClientInfo clientInfo;

    public String token;

    public StartBodyClientInfo getClientInfo() {
        return clientInfo;
    }

    public String getToken() {
        return token;
    }

    public void setClientInfo(StartBodyClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
