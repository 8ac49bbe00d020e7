/*
 * Holds the resume state of the suspending onCheck of PreEventPageBetBuilderUseCase. Each resume
 * stores the incoming result, marks the label and calls onCheck again with this object.
 */
package gr.valdelor.sportsbook.preeventpage

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state of the suspending onCheck call.
 */
internal class OnCheckContinuation(
    val useCase: PreEventPageBetBuilderUseCase,
    continuation: Continuation<*>?
) : ContinuationImpl(continuation) {
    var label = 0
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // OR-ing with Int.MIN_VALUE sets the sign bit and leaves the lower bits of the step number
        // unchanged.
        label = label or Int.MIN_VALUE
        return useCase.onCheck(this)
    }
}
