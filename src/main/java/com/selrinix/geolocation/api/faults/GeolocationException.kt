package com.selrinix.geolocation.api.faults

/** A failure to get or geocode the device's location; [cause] holds what went wrong. */
open class GeolocationException(cause: Throwable? = null) : Exception(cause)
