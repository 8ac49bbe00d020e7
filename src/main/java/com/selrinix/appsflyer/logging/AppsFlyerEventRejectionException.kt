package com.selrinix.appsflyer.logging

/**
 * Reported by [com.selrinix.appsflyer.event.AppsFlyerEventListener.onError]
 * when AppsFlyer rejects a logged event with `STATUS_FAILURE`.
 */
class AppsFlyerEventRejectionException(
    message: String?,
    cause: Throwable?,
) : AppsFlyerException(message, cause)
