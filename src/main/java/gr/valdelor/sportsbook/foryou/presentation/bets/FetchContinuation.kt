@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package gr.valdelor.sportsbook.foryou.presentation.bets

import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Holds the suspended state of [ForYouBetsUseCase.updateSegment] between resumptions. */
internal class FetchContinuation(
    private val useCase: ForYouBetsUseCase,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    /**
     * Slots that keep the values updateSegment needs across a suspension point; updateSegment alone decides what
     * each one holds.
     */
    var savedRef0: Any? = null
    var savedRef1: Any? = null
    var savedInt: Int = 0
    var savedRef2: Any? = null
    var savedRef3: Any? = null
    var savedRef4: Any? = null
    var savedRef5: Any? = null
    var savedRef6: Any? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    /**
     * Stores the resumed value and re-enters updateSegment with null arguments, so updateSegment must read its
     * inputs from this object.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the continuation as resumed so updateSegment picks up its saved state.
        this.label = this.label or Int.MIN_VALUE
        return useCase.updateSegment(null, null, this)
    }
}
