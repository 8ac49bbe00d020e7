/*
 * Two singleton error cases; a when over this sealed type needs no else branch.
 */
package com.callaria.geolocation.publicapi.entities

sealed class ConfigurationFileLoadingError {

    object InvalidUrl : ConfigurationFileLoadingError()
    object Unknown : ConfigurationFileLoadingError()
}
