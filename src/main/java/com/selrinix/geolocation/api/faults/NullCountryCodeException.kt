package com.selrinix.geolocation.api.faults

/** The geocoder found no country code for the location. */
class NullCountryCodeException(cause: Throwable? = null) : GeolocationException(cause)
