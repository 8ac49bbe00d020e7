/*
 * Receives AppsFlyer attribution callbacks and logs them. On conversion success it logs the status
 * fields and key set, then launches a coroutine on the shared scope that hands the whole map to
 * the btag coordinator. A failure in that capture is caught and logged as an unexpected exception,
 * with query text redacted from its message, and is not rethrown.
 */
package com.selrinix.appsflyer.conversion

import com.appsflyer.AppsFlyerConversionListener
import com.selrinix.appsflyer.logging.AppsFlyerUnexpectedException
import com.selrinix.appsflyer.logging.logError
import com.selrinix.appsflyer.logging.logInfo
import com.selrinix.appsflyer.logging.logWarning
import com.selrinix.appsflyer.logging.redactQuery
import kotlinx.coroutines.launch

/**
 * AppsFlyer conversion-data callbacks.
 *
 * The btag capture runs in a coroutine on [ConversionContext.scope] rather than
 * on the AppsFlyer callback thread.
 */
internal class ConversionListener(
    private val context: ConversionContext,
) : AppsFlyerConversionListener {

    override fun onConversionDataSuccess(conversionDataMap: Map<String, Any>) {
        // A missing key yields null, which is logged as the text "null".
        val status = conversionDataMap["af_status"]
        val isFirstLaunch = conversionDataMap["is_first_launch"]
        val afMessage = conversionDataMap["af_message"]
        logInfo("onConversionDataSuccess — af_status=$status, is_first_launch=$isFirstLaunch, af_message=$afMessage, keys=${conversionDataMap.keys}")
        // The callback returns without awaiting the capture.
        context.scope.launch {
            runCatching { context.btagCoordinator.captureFrom(conversionDataMap) }.onFailure { error ->
                logError(AppsFlyerUnexpectedException("btag capture failed — ${redactQuery(error.message)}", error))
            }
        }
    }

    override fun onConversionDataFail(errorMessage: String?) {
        // The message may contain a URL, so its query part is redacted; a null message logs as
        // "<null>".
        logWarning("❌ onConversionDataFail — '${redactQuery(errorMessage)}'")
    }

    override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
        logInfo("onAppOpenAttribution — keys=${attributionData?.keys}")
    }

    override fun onAttributionFailure(errorMessage: String?) {
        logWarning("❌ onAttributionFailure — '${redactQuery(errorMessage)}'")
    }
}
