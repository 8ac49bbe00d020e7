/*
 * Sends named app events to the Facebook SDK, turning a parameter map into a Bundle first, and
 * switches the SDK's automatic event logging on or off.
 */
package com.selrinix.facebook.client.sdk

import android.app.Application
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import common.helpers.BundleMapper

class FacebookSdkClient(val application: Application) {

    fun logEvent(name: String, params: Map<String, Any>) {
        val facebookLogger = AppEventsLogger.newLogger(application)
        // An empty map goes out as a null bundle rather than an empty one.
        if (params.isEmpty()) {
            val bundle = null
            facebookLogger.logEvent(name, bundle)
        } else {
            val bundle = with(BundleMapper) { params.toBundle() }
            facebookLogger.logEvent(name, bundle)
        }
    }

    fun setAutoLoggingEnabled(enabled: Boolean) {
        FacebookSdk.setAutoLogAppEventsEnabled(enabled)
    }
}
