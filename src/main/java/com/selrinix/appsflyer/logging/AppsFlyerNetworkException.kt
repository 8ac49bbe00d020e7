/*
 * Thin AppsFlyerException subclass; message and cause pass unchanged to the base.
 */
package com.selrinix.appsflyer.logging

class AppsFlyerNetworkException(
    message: String?,
    cause: Throwable?,
) : AppsFlyerException(message, cause)
