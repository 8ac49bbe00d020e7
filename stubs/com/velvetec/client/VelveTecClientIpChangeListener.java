// Stand-in for the geolocation-compliance SDK's client (com.velvetec.client), which no registry
// serves and no file of the tree declares: the listener of the client's IP-change service.
package com.velvetec.client;

public interface VelveTecClientIpChangeListener {
    void onMyIpSuccess(String ip);

    void onMyIpFailure(int code, String ip, long timeMillis);
}
