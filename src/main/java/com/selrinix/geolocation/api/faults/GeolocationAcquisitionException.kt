package com.selrinix.geolocation.api.faults

/** No location fix could be acquired from the provider. */
class GeolocationAcquisitionException(cause: Throwable?) : GeolocationException(cause)
