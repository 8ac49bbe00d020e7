package androidx.compose.foundation.pager

import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap as v1
import androidx.compose.runtime.w

// R8-merged library lambdas that stood in g (moved unchanged; the served library jars hold them).
class gLibraryLambdas(b: Any?, c: Any?, a: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (a) {
            // Builds a new f0 from the content the state holds now and the nearest range read at
            // this moment, so a changed range needs a new call.
            0 -> {
                val intervalContentState = b as w<*>
                val state = c as PagerState
                val intervalContent = intervalContentState.value as d0
                val nearestRange = state.d_3.f.value as IntRange
                val keyIndexMap = v1(nearestRange, intervalContent)
                return f0(state, intervalContent, keyIndexMap)
            }
            else -> null
        }
    }
}
