/*
 * Sets up the SDK's process-wide services in one synchronized `init` call and leaves push and
 * upload setup to a separate `initApiService` call. `init` stores the app context, chains an SDK
 * error logger onto RxJava's global error handler, and registers a time-zone broadcast receiver.
 * It then initializes both databases, the channel reader and MQTT, in that order. `init` never
 * calls `initApiService`, so callers must invoke it themselves.
 */
package com.syvavia.ekosdk.internal.init

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.elvivik.socialcloud.sdk.infra.mqtt.AmityMqtt
import com.elvivik.socialcloud.sdk.push.EkoPushContractWrapper
import com.syvavia.ekosdk.internal.api.http.AmityUploadService
import com.syvavia.ekosdk.internal.data.EkoDatabase
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.push.EkoPushContractImpl
import com.syvavia.ekosdk.internal.util.AppContext
import com.syvavia.ekosdk.internal.util.RxEko
import io.reactivex.plugins.RxJavaPlugins

internal object AmityCoreSDKInitializer {

    private fun initRxJavaPlugins() {
        // The current handler is captured before it is replaced, so the new handler can still
        // forward to it. A null handler is skipped through the safe call.
        val defaultErrorHandler = RxJavaPlugins.getErrorHandler()

        RxJavaPlugins.setErrorHandler { error ->
            defaultErrorHandler?.accept(error)
            // Also log the error through the SDK's error consumer
            RxEko.LOG_ERROR_CONSUMER.accept(error)
        }

    }

    private fun listenToTimeZoneChanges(context: Context) {
        val intentFilter = IntentFilter(Intent.ACTION_TIMEZONE_CHANGED)

        // Registering on the application context ties the receiver to the app's lifetime rather
        // than to whichever context was passed in.
        context.applicationContext.registerReceiver(
            TimeZoneChangedReceiver(),
            intentFilter

        )

    }

    @Synchronized
    fun init(context: Context) {

        AppContext.init(context)
        initRxJavaPlugins()
        listenToTimeZoneChanges(context)
        EkoDatabase.init(context)
        UserDatabase.init(context)
        AmityChannelReader.init()
        AmityMqtt.init()

    }

    /**
     * Wires the push-notification contract to its implementation and starts the upload service.
     */
    internal fun initApiService() {

        // Initialize push notification contract
        EkoPushContractWrapper.init(EkoPushContractImpl())

        // Initialize upload service
        AmityUploadService.initService()

    }
}
