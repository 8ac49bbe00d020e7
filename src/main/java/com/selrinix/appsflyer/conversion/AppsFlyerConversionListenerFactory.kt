package com.selrinix.appsflyer.conversion

import com.appsflyer.AppsFlyerConversionListener

/**
 * Makes the conversion-data listener that the starter hands to the SDK's init, each one sharing
 * the same [ConversionContext].
 */
class AppsFlyerConversionListenerFactory internal constructor(
    private val context: ConversionContext,
) {
    fun create(): AppsFlyerConversionListener = ConversionListener(context)
}
