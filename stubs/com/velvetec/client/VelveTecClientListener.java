// Stand-in for the geolocation-compliance SDK's client (com.velvetec.client), which no registry
// serves and no file of the tree declares: the listener of a geolocation request. The stand-in
// only ever calls onGeolocationFailed.
package com.velvetec.client;

public interface VelveTecClientListener {
    void onGeolocationAvailable(String geolocationData);

    void onGeolocationFailed(Error error, String message);
}
