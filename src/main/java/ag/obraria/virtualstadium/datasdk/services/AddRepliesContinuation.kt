/*
 * Keeps the step label and last result for resuming ChatChannelImpl.addRepliesAndMapToMessages. On
 * resumption it stores the result, sets the sign bit of label while keeping its other bits, and
 * calls that method again with null and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ag.obraria.virtualstadium.datasdk.services

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Resumption state of [ChatChannelImpl.addRepliesAndMapToMessages]. */
internal class AddRepliesContinuation(private val chatChannel: ChatChannelImpl, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return chatChannel.addRepliesAndMapToMessages(null, this)
    }
}
