@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.lazy

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.e2

// R8-merged library lambdas that stood in s0 (moved unchanged; the served library jars hold them).
class s0LibraryLambdas : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (which) {
            0 -> {
                // The list holds h() first and i() second, in call order.
                val state = p2 as LazyListState
                listOf(state.h(), state.i())
            }
            1 -> (p1 as androidx.compose.ui.layout.p).h0(p2 as Int)
            23 -> {
                // Counts context elements of type e2; a count of 0 yields the element itself.
                val element = p2 as CoroutineContext.Element
                if (element is e2) {
                    var count: Int? = null
                    if (p1 is Int) {
                        count = p1
                    }
                    val current: Int
                    if (count != null) {
                        current = count
                    } else {
                        current = 1
                    }
                    // Worked numbers: p1=3 gives 4, and a p1 that is null or not an Int counts as
                    // 1, giving 2.
                    result = if (current == 0) element else current + 1
                }
                result
            }
            else -> null
        }
    }
}
