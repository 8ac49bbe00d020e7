/*
 * Handles a failed server invocation. It appends the hub's state at failure time to the shared log
 * builder, logs it and records crash-report keys, then passes the method name to the listener's
 * onInvokeFailure.
 */
package com.selrinix.signalr

import androidx.camera.camera2.internal.n0
import com.selrinix.logging.Logger3
import com.selrinix.logging.attributes.CustomKey
import common.helpers.CrashLogHelper
import io.reactivex.rxjava3.functions.Consumer

class InvokeErrorHandler(
    private val builder: StringBuilder,
    private val owner: SignalRConnection,
    private val target: String
) : Consumer<Throwable> {
    override fun accept(err: Throwable) {
        val conn = owner.connection
        // With no hub, the logged state is null.
        builder.append("Subscribe Invoke exception state: ${conn?.connectionState}")
        Logger3.logError(4, SignalRConnection.TAG, builder.toString())
        CrashLogHelper.putCustomKey(CustomKey.ERROR_EVENT_STREAM_DESCRIPTION, "Invocation Fail")
        CrashLogHelper.errorSource = "SignalRv2Error"
        n0.f()
        owner.connectionListener?.onInvokeFailure(target)
    }
}
