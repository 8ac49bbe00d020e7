// Stand-in for the geolocation-compliance SDK's client (com.velvetec.client), which no registry
// serves and no file of the tree declares: the listener told when the device's location services
// are off.
package com.velvetec.client;

import java.util.Set;

public interface VelveTecClientDeviceConfigListener {
    boolean onLocationServicesDisabled(Set<IVelveTecClient.LocationServiceType> serviceTypes);
}
