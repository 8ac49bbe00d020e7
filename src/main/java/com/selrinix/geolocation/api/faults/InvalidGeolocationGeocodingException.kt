package com.selrinix.geolocation.api.faults

/** The location given to the geocoder is not valid. */
class InvalidGeolocationGeocodingException(cause: Throwable? = null) : GeolocationException(cause)
