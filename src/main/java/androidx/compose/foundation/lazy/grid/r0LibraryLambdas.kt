@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.lazy.grid


// R8-merged library lambdas that stood in r0 (moved unchanged; the served library jars hold them).
class r0LibraryLambdas : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (a) {
            0 -> {
                // p1 is cast only as a type check; the list is built from the state alone.
                p1 as androidx.compose.runtime.saveable.q
                val state = p2 as LazyGridState
                listOf(state.g(), state.d_3.b.v())
            }

            1 -> {
                p1 as androidx.compose.runtime.saveable.q
                val packed = (p2 as androidx.compose.ui.unit.q).a
                // The result type depends on the input: 0 or 1 when one of the two comparisons
                // matches, and false when neither does. Callers must not assume an Int.
                if (androidx.compose.ui.unit.q.a(packed, 8589934592L)) 0
                else if (androidx.compose.ui.unit.q.a(packed, 4294967296L)) 1
                else false
            }

            else -> null
        }
    }
}
