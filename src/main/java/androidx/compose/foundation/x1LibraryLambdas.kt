package androidx.compose.foundation

import android.os.Bundle
import android.os.Looper
import androidx.compose.material3.SheetState as v8
import kotlin.ranges.coerceIn
import androidx.compose.ui.graphics.Color

// R8-merged library lambdas that stood in x1 (moved unchanged; the served library jars hold them).
class x1LibraryLambdas(@JvmField val target: Any?, @JvmField val caseIndex: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val scrollState = target as z1
                val delta = value as Float
                val state = scrollState.a
                val absolute = state.v() + delta + scrollState.f
                // The fraction carried in f is added back before clamping to 0..max. For example,
                // with position 10, delta 2.6 and f 0, 12.6 is in range, 3 is applied, f becomes
                // -0.4 and 2.6 is returned. The next delta of 1.0 gives 13.6, applies 1 and keeps
                // -0.4.
                val newValue = absolute.coerceIn(0.0f, scrollState.e.v().toFloat())
                val changed = absolute != newValue
                val consumed = newValue - state.v()
                val consumedInt = Math.round(consumed)
                state.e(state.v() + consumedInt)
                // keep the fractional part for the next delta
                scrollState.f = consumed - consumedInt
                // When clamped, only the part actually applied is reported. With max 100, position
                // 99 and delta 5, this returns 1 and leaves 4 unconsumed.
                return if (changed) consumed else delta
            }
            1 -> return androidx.compose.foundation.lazy.f0.d(
                target as androidx.compose.foundation.lazy.x,
                value as Int
            )
            2 -> {
                val provider = target as androidx.compose.foundation.text.contextmenu.internal.e
                val function = value as () -> Unit
                val view = provider.a
                // run directly on the view's thread, otherwise post to it
                if (view.handler?.looper == Looper.myLooper()) {
                    function.invoke()
                } else {
                    view.handler?.post(androidx.camera.camera2.internal.o0(function, 6))
                }
                return Unit
            }
            3 -> {
                val node = target as androidx.compose.foundation.text.modifiers.q
                val list = value as MutableList<androidx.compose.ui.text.x0>
                val layoutResult = node.i2().o
                var result: androidx.compose.ui.text.x0? = null
                if (layoutResult != null) {
                    val input = layoutResult.a
                    val color = node.z
                    // Only the style is replaced. When node.z is null, a fixed fallback color is
                    // used. The text and other input fields are copied as they are.
                    val newInput = androidx.compose.ui.text.w0(
                        input.a,
                        androidx.compose.ui.text.d1.f(
                            node.p,
                            if (color != null) color.a() else Color.Unspecified,
                            0L, null, null, null, 0L, null, 0, 0L, 16777214
                        ),
                        input.c, input.d, input.e, input.f, input.g, input.h, input.i, input.j
                    )
                    val size = layoutResult.c
                    // The restyled input is paired with the cached result's b and size rather than
                    // new ones.
                    result = androidx.compose.ui.text.x0(newInput, layoutResult.b, size)
                    list.add(result)
                }
                // Returns true only when a cached layout result existed and a restyled copy was
                // added to the list.
                return result != null
            }
            4 -> {
                val sheet = target as v8
                val scope = value as androidx.compose.ui.graphics.GraphicsLayerScope
                val anchoredState = sheet.d
                val offset = anchoredState.j.d()
                val maxOffset = anchoredState.e().e()
                // Overscroll exists only while the offset is below maxOffset. Otherwise it is 0.
                val overscroll = if (offset < maxOffset) {
                    maxOffset - offset
                } else {
                    0.0f
                }
                // stretch vertically by the overscroll relative to the layer height
                scope.w(
                    if (overscroll > 0.0f)
                        (Float.fromBits((scope.b() and 0xffffffffL).toInt()) + overscroll) /
                            Float.fromBits((scope.b() and 0xffffffffL).toInt())
                    else 1.0f
                )
                scope.W(androidx.camera.core.imagecapture.c0.b(0.5f, 0.0f))
                return Unit
            }
            5 -> {
                val bundle = target as Bundle
                val argName = value as String
                return !androidx.savedstate.b.a(bundle, argName)
            }
            else -> null
        }
    }
}
