@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.text.selection

import androidx.compose.material3.SheetValue
import androidx.compose.material3.SheetState as v8
import androidx.compose.runtime.composer.RememberManager
import androidx.compose.runtime.l2
import kotlin.jvm.internal.Ref
import kotlin.math.max
import androidx.compose.runtime.ScopeUpdateScope

// R8-merged library lambdas that stood in d0 (moved unchanged; the served library jars hold them).
class d0LibraryLambdas(val captured0: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                // Each call replaces the shared LongRef with the latest dragAmount.a rather than
                // adding to it, so the captor sees only the most recent delta.
                val offset = captured0 as Ref.LongRef
                val change = p1 as androidx.compose.ui.input.pointer.r
                val dragAmount = p2 as androidx.compose.ui.geometry.Offset
                change.a()
                offset.element = dragAmount.a
                Unit
            }
            1 -> {
                val context = captured0 as v8
                val sheetSize = p1 as androidx.compose.ui.unit.IntSize
                // The anchor is the Hidden offset; the other offsets are measured from it.
                val anchor = androidx.compose.ui.unit.b_2.h((p2 as androidx.compose.ui.unit.b_2).a).toFloat()
                val positions = androidx.compose.material3.internal.z<SheetValue>()
                positions.a(SheetValue.Hidden, anchor)
                // The low 32 bits of sheetSize.a are read as the height. A PartiallyExpanded stop
                // exists only when the height exceeds half the anchor and context.a is false. For
                // example, with an anchor of 1000 and a height of 700, the stops are Hidden at
                // 1000 and PartiallyExpanded at 500.
                if ((sheetSize.a and 0xffffffffL).toInt() > anchor / 2 && !context.a) {
                    positions.a(SheetValue.PartiallyExpanded, anchor / 2f)
                }
                val height = (sheetSize.a and 0xffffffffL).toInt()
                // A zero height yields no Expanded stop. Otherwise Expanded sits at anchor minus
                // height, clamped at 0: a height of 700 gives 300, and a height of 1200 gives 0.
                if (height != 0) {
                    positions.a(SheetValue.Expanded, max(0f, anchor - height))
                }
                val newAnchors = positions.a
                val newTarget = androidx.compose.material3.internal.m0(newAnchors)
                val targetValue = context.d.h.value as SheetValue
                // If the current target no longer has an anchor, it falls back to the nearest
                // state that does: PartiallyExpanded falls back to Expanded and then to Hidden,
                // and Expanded falls back to Hidden. Hidden always exists, so the result always
                // names a present anchor.
                val resolvedTarget = when (targetValue) {
                    SheetValue.Hidden -> SheetValue.Hidden
                    SheetValue.PartiallyExpanded -> when {
                        newAnchors.containsKey(SheetValue.PartiallyExpanded) -> SheetValue.PartiallyExpanded
                        newAnchors.containsKey(SheetValue.Expanded) -> SheetValue.Expanded
                        else -> SheetValue.Hidden
                    }
                    SheetValue.Expanded ->
                        if (newAnchors.containsKey(SheetValue.Expanded)) SheetValue.Expanded else SheetValue.Hidden
                }
                // The first element is built from the new anchors; the second is the target
                // re-resolved against them.
                Pair(newTarget, resolvedTarget)
            }
            2 -> {
                val manager = captured0 as RememberManager
                // The index is cast only to check its type; it is not used.
                p1 as Int
                val instance = p2
                // These checks are independent, not exclusive: an instance matching several types
                // gets each call, in the order f, d, then instance.d().
                if (instance is androidx.compose.runtime.h) {
                    manager.f(instance)
                }
                if (instance is l2) {
                    manager.d(instance)
                }
                if (instance is ScopeUpdateScope) {
                    instance.d()
                }
                Unit
            }
            else -> null
        }
    }
}
