/*
 * Implements two callbacks, and what each does depends on what the two stored objects are. The a()
 * method treats them as a flat-map call and its downstream callback. The run() method treats them
 * as a SignalR connection and a message.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.camera.camera2.internal

import android.content.Context
import io.getstream.result.Result as c
import io.getstream.result.call.Call
import io.getstream.result.call.FlatMapCall
import io.getstream.result.call.`FlatMapCall$a`
import com.selrinix.signalr.SignalRConnection

class f0(
    val first: Any?,
    val second: Any?,
) : io.reactivex.rxjava3.functions.a_2,
    Call.a_2<Any> {
    // Stores the string first and the context second; the last argument is ignored.
    constructor(context: Context, value: String, extra: String) : this(value, context)

    override fun a(call: c<Any>) {
        val flatMapCall = this.first as FlatMapCall<Any, Any>
        val callback = this.second as Call.a_2<Any>

        // Nothing happens when flatMapCall.d.a() returns true. Otherwise, a c.b_2 result is mapped
        // through flatMapCall.c, stored in flatMapCall.e and enqueued so its outcome reaches the
        // callback. A c.a_2 result is passed on rewrapped.
        val input = call.takeIf { flatMapCall.d.a().not() }
        if (input != null) {
            when (input) {
                is c.b_2 -> {
                    val resolvedCall = flatMapCall.c(input.a)
                    flatMapCall.e = resolvedCall
                    resolvedCall.enqueue(
                        `FlatMapCall$a`(callback, flatMapCall),
                    )
                }
                is c.a_2 -> {
                    callback.a(c.a_2(input.a))
                }
            }
        }
    }

    override fun run() {
        val connection = this.first as SignalRConnection
        val message = this.second as String?
        if (connection.connectionListener != null) {
            connection.connectionListener!!.onInvoke(null, message)
        }
        // After the listener receives the message, the retry policy's attempt count and delay are
        // reset to zero.
        val retryPolicy = connection.retryPolicy
        retryPolicy.attemptCount = 0
        retryPolicy.delayMs = 0
    }
}
