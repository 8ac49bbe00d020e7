package com.selrinix.geolocation.api.faults

/** The high-accuracy (GPS) location could not be checked or obtained. */
class GeolocationHighAccuracyException(cause: Throwable?) : GeolocationException(cause)
