package androidx.compose.foundation.layout

import android.os.Build
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import io.getstream.chat.android.models.ChannelData
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.state.plugin.logic.channel.internal.ChannelStateLogic

// R8-merged library lambdas that stood in g2 (moved unchanged; the served library jars hold them).
class g2LibraryLambdas(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val node = first as h2
            val placeable = second as androidx.compose.ui.layout.Placeable
            val scope = p1 as androidx.compose.ui.layout.Placeable.PlacementScope
            // When node.s is set the placeable is placed through the companion helper of the
            // placement scope instead of the plain place call with a zero z-index; both convert
            // the same node.o and node.p offsets through k1 first.
            if (node.s) {
                androidx.compose.ui.layout.r1.a_2.y(scope, placeable, scope.k1(node.o), scope.k1(node.p))
            } else {
                scope.r(placeable, scope.k1(node.o), scope.k1(node.p), 0f)
            }
            Unit
        }
        1 -> {
            val lineProvider = first as androidx.compose.foundation.lazy.grid.a0
            val itemProvider = second as androidx.compose.foundation.lazy.grid.z
            val intValue = p1 as Int
            // The span for this item index comes from lineProvider.f, and the same span is passed
            // twice below, once to lineProvider.a and once as the span argument of itemProvider.c.
            val span = lineProvider.f.e(intValue)
            itemProvider.c(intValue, lineProvider.a(0, span), 0, span, itemProvider.d_3)
        }
        2 -> {
            val d = first as Density
            val state = second as androidx.compose.runtime.MutableState<*>
            val sourceCenter = p1 as Function0<*>
            val supportsRoundedCorners = androidx.compose.foundation.text.selection.c1(0, sourceCenter)
            val magnifierCenter = androidx.compose.foundation.text.p1(d, state, 1)
            // The exception is raised before the factory is chosen, so on devices where g1.a()
            // reports no support the branch never returns; the Modifier fallback further down is
            // reached only if g1.a() changes between the two calls.
            if (!androidx.compose.foundation.g1.a()) {
                throw UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.")
            }
            // API 28 takes a separate factory from later levels, so the exact equality with 28
            // matters; widening it to a range would send newer devices to the API 28 factory.
            val factory: androidx.compose.foundation.p1 = if (Build.VERSION.SDK_INT == 28) {
                androidx.compose.foundation.q1.a
            } else {
                androidx.compose.foundation.r1.a
            }
            if (androidx.compose.foundation.g1.a()) androidx.compose.foundation.f1(supportsRoundedCorners, magnifierCenter, factory)
            else Modifier
        }
        3 -> {
            val `$state$delegate` = first as androidx.compose.runtime.State<*>
            val `$navController` = second as androidx.navigation.compose.e
            val lifecycleOwner = p1 as androidx.compose.runtime.b0
            // The lifecycle owner passed as p1 is cast but not forwarded; only the captured state
            // delegate and nav controller reach the call.
            androidx.activity.compose.y(`$state$delegate`, `$navController`, 2)
        }
        19 -> {
            ChannelStateLogic.f(first as Member?, second as ChannelStateLogic, p1 as ChannelData?)
        }
        else -> null
    }
}
