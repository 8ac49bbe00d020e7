package com.selrinix.appsflyer.logging

/** Wraps an unexpected caught [Throwable], e.g. `btagCoordinator.captureFrom()` failing inside [com.selrinix.appsflyer.conversion.ConversionListener]. */
class AppsFlyerUnexpectedException(
    message: String,
    cause: Throwable,
) : AppsFlyerException(message, cause)
