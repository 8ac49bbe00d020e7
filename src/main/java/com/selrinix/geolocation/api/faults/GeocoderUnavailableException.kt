package com.selrinix.geolocation.api.faults

/** No geocoder is available on the device. */
class GeocoderUnavailableException(cause: Throwable? = null) : GeolocationException(cause)
