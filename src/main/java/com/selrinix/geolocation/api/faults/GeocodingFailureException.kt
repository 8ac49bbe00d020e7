package com.selrinix.geolocation.api.faults

/** Geocoding the location failed. */
class GeocodingFailureException(cause: Throwable? = null) : GeolocationException(cause)
