package renlaFen.presentation

import androidx.compose.foundation.gestures.a_2
import androidx.compose.foundation.pager.o0
import kotlin.jvm.internal.Ref

// R8-merged library lambdas that stood in LambdaDispatcher (moved unchanged; the served library jars hold them).
class LambdaDispatcherLibraryLambdas(val firstArg: Any?, val secondArg: Any?, val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? = when (caseIndex) {
            1 -> {
                // The incoming delta is forwarded first and only then recorded in the FloatRef. A
                // read of the ref during the call therefore still sees the previous value.
                val wheelScrollState = firstArg as a_2
                val wheelJob = secondArg as Ref.FloatRef
                val delta = first as Float
                wheelScrollState.a(delta, second as Float)
                wheelJob.element = delta
            }
            2 -> {
                // The FloatRef holds the last offset the pager accepted, not the last offset
                // received. If the pager consumes less than it is offered, the remainder is
                // offered again on the next call. For example, with a ref of 10 and an offset of
                // 25, the delta is 15; if 5 is consumed, the ref becomes 15, and an offset of 30
                // next time offers 15.
                val prevDragOffset = firstArg as Ref.FloatRef
                val pagerState = secondArg as o0
                val offset = first as Float
                val delta = offset - prevDragOffset.element
                val consumed = pagerState.a.e(delta)
                // This adds what was consumed, not the offset, so the ref drifts from the raw
                // input whenever the pager refuses part of a delta.
                prevDragOffset.element += consumed
            }
        else -> null
    }
}
