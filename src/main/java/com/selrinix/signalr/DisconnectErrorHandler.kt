/*
 * Handles an error from stopping the hub connection by logging its message under the connection's
 * tag and recording a crash-report description and error source.
 */
package com.selrinix.signalr

import androidx.camera.camera2.internal.n0
import com.selrinix.logging.Logger3
import com.selrinix.logging.attributes.CustomKey
import common.helpers.CrashLogHelper
import io.reactivex.rxjava3.functions.Consumer

class DisconnectErrorHandler : Consumer<Throwable> {
    override fun accept(err: Throwable) {
        Logger3.logError(4, SignalRConnection.TAG, "Disconnect Error : ${err.message}")
        CrashLogHelper.putCustomKey(CustomKey.ERROR_EVENT_STREAM_DESCRIPTION, "Disconnect Error")
        CrashLogHelper.errorSource = "SignalRv2Error"
        n0.f()
    }
}
