package com.selrinix.appsflyer.logging

/**
 * Base for every [Throwable] this SDK reports.
 */
abstract class AppsFlyerException(message: String?, cause: Throwable?) : Exception(message, cause)
