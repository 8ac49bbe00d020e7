// Stand-in for the geolocation-compliance SDK's client (com.velvetec.client), which no registry
// serves and no file of the tree declares: the failure codes its listener reports. The stand-in
// never verifies a location, so every request ends in onGeolocationFailed with one of these.
// The numbers are the stand-in's own.
package com.velvetec.client;

public enum Error {
    LICENSE_EXPIRED(1),
    REQUEST_CANCELED(2),
    // What the stand-in reports for every request: there is no geolocation service behind it.
    SERVICE_NOT_AVAILABLE(3);

    private final int code;

    Error(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
