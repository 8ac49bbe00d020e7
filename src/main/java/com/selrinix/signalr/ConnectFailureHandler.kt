/*
 * Handles a failed hub start. It appends the error to the start log and logs it, records
 * crash-report keys, raises both retry counters, tells the connection listener, and schedules
 * another start after the policy's retry delay.
 */
package com.selrinix.signalr

import androidx.camera.camera2.internal.n0
import com.selrinix.logging.Logger3
import com.selrinix.logging.attributes.CustomKey
import common.helpers.CrashLogHelper
import io.reactivex.rxjava3.functions.Consumer

class ConnectFailureHandler(
    private val builder: StringBuilder,
    private val owner: SignalRConnection
) : Consumer<Throwable> {
    override fun accept(err: Throwable) {
        Logger3.logError(4, SignalRConnection.TAG, builder.append("Connection catch Error : ${err.message} \n").toString())
        CrashLogHelper.putCustomKey(CustomKey.ERROR_EVENT_STREAM_DESCRIPTION, "Connection Fail")
        CrashLogHelper.errorSource = "SignalRv2Error"
        n0.f()

        owner.disconnectRequested = false
        // errorCount is checked against maxSDKretryMax in scheduleReconnect, and a retryCount
        // above five makes it rebuild the hub.
        val policy = owner.retryPolicy; policy.errorCount += 1; policy.retryCount += 1
        owner.connectionListener?.onFailure(err)
        owner.scheduleReconnect(owner.retryPolicy.retryDelaySeconds)
    }
}
