/*
 * Thin AppsFlyerException subclass that takes only a message and never a cause.
 */
package com.selrinix.appsflyer.logging

class AppsFlyerConfigException(
    message: String,
) : AppsFlyerException(message = message, cause = null)
