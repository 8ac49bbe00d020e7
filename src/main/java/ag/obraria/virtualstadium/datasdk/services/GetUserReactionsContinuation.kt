/*
 * Resumes ReactionsHandlerImpl.getUserReactions after it suspends: invokeSuspend stores the
 * incoming result and re-enters getUserReactions with this object as continuation, which reads
 * result and label to carry on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ag.obraria.virtualstadium.datasdk.services

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetUserReactionsContinuation(private val handler: ReactionsHandlerImpl, completion: ContinuationImpl) :
    ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(inputResult: Result<Any?>): Any? {
        this.result = inputResult
        // the sign bit marks the call as a resumption of the suspended function
        this.label = this.label or Int.MIN_VALUE
        // Yields COROUTINE_SUSPENDED if the call suspends again, otherwise its finished value.
        return this.handler::getUserReactions.startCoroutineUninterceptedOrReturn(this)
    }

}
