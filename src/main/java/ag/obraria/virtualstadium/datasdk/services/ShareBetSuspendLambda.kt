/*
 * A suspending two-argument lambda that treats its first argument as a ChannelEvent and passes the
 * captured key and the event's value to the result callback. Calling it creates a fresh copy bound
 * to the argument and runs it at once, and it finishes without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.ChannelEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class ShareBetSuspendLambda(
    private val onResult: (String, String) -> Unit,
    private val key: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var label: Int = 0
    private var item: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as ShareBetSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Only the initial label 0 is valid, because the body never suspends and so has no resume
        // point.
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A failed result is rethrown before the event is read.
        result.getOrThrow()
        val event = item as ChannelEvent
        onResult(key, event.value)
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = ShareBetSuspendLambda(onResult, key, completion as Continuation<Any?>)
        lambda.item = value
        return lambda
    }
}
