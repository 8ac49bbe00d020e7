package androidx.compose.foundation.lazy

import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap as v1

// R8-merged library lambdas that stood in v (moved unchanged; the served library jars hold them).
class vLibraryLambdas(
    val b: Any?,
    val a: Int,
    val c: Any?,
    val d: Any?
) : () -> Any? {

    override fun invoke(): Any? {
        return when (a) {
            0 -> {
                val scope = b as androidx.compose.runtime.w<*>
                val state = c as LazyListState
                val itemScope = d as f
                val content = scope.value as p
                val range = state.e.e.value as IntRange
                val itemsInRange = v1(range, content)
                t(state, content, itemScope, itemsInRange)
            }
            else -> null
        }
    }
}
