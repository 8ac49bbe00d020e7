package com.selrinix.facebook.client.sdk

import android.app.Application
import com.facebook.appevents.AppEventsLogger
import com.facebook.b0
import common.helpers.BundleMapper

class FacebookSdkClient(val application: Application) {

    /**
     * An empty map is sent as a null bundle rather than an empty one; any other map goes through
     * BundleMapper first.
     */
    fun logEvent(name: String, params: Map<String, Any>) {
        val facebookLogger = AppEventsLogger.c(application).a
        if (params.isEmpty()) {
            val bundle = null
            // When the crash shield already lists this logger, the event is silently dropped.
            if (com.facebook.internal.instrument.crashshield.a_2.a.contains(facebookLogger)) {
                return
            }
            try {
                facebookLogger.e(name, bundle)
            } catch (th: Throwable) {
                com.facebook.internal.instrument.crashshield.a_2.a(facebookLogger, th)
                return
            }
        } else {
            val bundle = BundleMapper.instance.toBundle(params)
            // Unlike the empty-map branch, a throw here is not caught and reaches the caller.
            facebookLogger.e(name, bundle)
        }
    }

    fun setAutoLoggingEnabled(enabled: Boolean) {
        com.facebook.g.a
        b0.a
        // Errors while updating the auto-log setting are handed to the crash shield and never
        // rethrown, so the enable step below still runs.
        if (!com.facebook.internal.instrument.crashshield.a_2.a.contains(b0::class.java)) {
            try {
                val autoLogSetting = b0.d
                autoLogSetting.b = enabled
                autoLogSetting.d = System.currentTimeMillis()
                if (b0.a.get()) {
                    b0.k(autoLogSetting)
                } else {
                    b0.e()
                }
            } catch (th: Throwable) {
                com.facebook.internal.instrument.crashshield.a_2.a(b0::class.java, th)
            }
        }
        // Only enabling starts the extra registration; disabling just updates the setting.
        if (enabled) {
            com.facebook.appevents.internal.a_2.c(com.facebook.g.j as Application, com.facebook.g.c)
        }
    }
}
