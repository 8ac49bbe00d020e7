// Stand-in for the geolocation-compliance SDK's client (com.velvetec.client), which no registry
// serves and no file of the tree declares: the client interface, holding the location-service
// type that the device-config listener is told about (the app names the type only).
package com.velvetec.client;

public interface IVelveTecClient {
    enum LocationServiceType {
    }
}
