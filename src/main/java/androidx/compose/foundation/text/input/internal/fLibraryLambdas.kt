@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.text.input.internal

import androidx.compose.foundation.text.HandleState
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.c
import androidx.compose.ui.text.input.TextFieldValue as d0

// R8-merged library lambdas that stood in f (moved unchanged; the served library jars hold them).
class fLibraryLambdas(
    @JvmField val b: Any?,
    @JvmField val a: Int
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (a) {
            0 -> {
                val gestureOperation = b as g
                var start = p1 as Int
                var end = p2 as Int
                val isRtl = p3 as Boolean

                // Offsets are mapped through u only when p3 is false; when it is true they are
                // used as given.
                if (!isRtl) {
                    start = gestureOperation.u.a(start)
                }
                if (!isRtl) {
                    end = gestureOperation.u.a(end)
                }

                // When t_2 is false the gesture is ignored before the range is even checked.
                if (!gestureOperation.t_2) return false

                // packed selection: start in the high 32 bits, end in the low 32 bits
                val previous = gestureOperation.r.b
                // Selection is unchanged from the packed value already held, so no new edit value
                // is sent and false reports that nothing happened.
                if (start == (previous shr 32).toInt() && end == (previous and 0xffffffffL).toInt()) return false

                // A range that falls before zero or past the text length cannot be applied;
                // handles are hidden and false is returned without changing the selection.
                if (kotlin.math.min(start, end) < 0 ||
                    kotlin.math.max(start, end) > gestureOperation.r.a.b.length
                ) {
                    gestureOperation.v.u(false)
                    gestureOperation.v.r(HandleState.None)
                    return false
                }

                // A collapsed range, or any range when p3 is true, hides the handles; only a
                // non-empty range with p3 false shows them.
                if (isRtl || start == end) {
                    gestureOperation.v.u(false)
                    gestureOperation.v.r(HandleState.None)
                } else {
                    gestureOperation.v.h(true)
                }

                // The new selection is sent as a fresh edit value over the same text with no
                // composition, and true reports the change.
                gestureOperation.s_3.v.invoke(
                    d0(gestureOperation.r.a, c.a(start, end), null)
                )
                true
            }
            else -> null
        }
    }
}
