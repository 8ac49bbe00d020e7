package androidx.compose.foundation

import androidx.compose.material3.jc

import androidx.compose.foundation.gestures.DraggableNode
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material3.u7
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.Lifecycle



import com.google.accompanist.permissions.MutablePermissionState
import com.google.accompanist.permissions.MutablePermissionStateKt








// R8-merged library lambdas that stood in b_2 (moved unchanged; the served library jars hold them).
public class b_2LibraryLambdas(
    public val target: Any?,
    public val argument: Any?,
    public val caseId: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                val interactionSource = target as androidx.compose.foundation.interaction.m
                val interaction = argument as androidx.compose.foundation.interaction.o.a_2
                interactionSource.a(interaction)
                Unit
            }
            1 -> {
                val dragLogic = target as androidx.compose.foundation.gestures.z
                val node = argument as DraggableNode
                // The drag amount is negated when node.O is set, so the same gesture yields the
                // opposite direction.
                val delta = androidx.compose.ui.geometry.d.f(
                    (p1 as androidx.compose.foundation.gestures.s.b_2).a,
                    if (node.O) -1.0f else 1.0f
                )
                val orientation = node.K
                // Picks the packed float of the drag axis: low 32 bits for vertical, high 32 bits otherwise
                dragLogic.a(
                    java.lang.Float.intBitsToFloat(
                        (if (orientation == Orientation.Vertical) delta and 0xffffffffL else delta shr 32).toInt()
                    )
                )
                Unit
            }
            2 -> {
                val offsetNode = target as androidx.compose.foundation.layout.z1
                val placeable = argument as androidx.compose.ui.layout.Placeable
                val scope = p1 as androidx.compose.ui.layout.Placeable.PlacementScope
                val offset = offsetNode.o.invoke(scope).a
                // Both branches place the child at the same x and y from the high and low 32 bits
                // of the offset; only the placement call differs, chosen by offsetNode.p.
                if (offsetNode.p) {
                    androidx.compose.ui.layout.r1.a_2.z(
                        scope,
                        placeable,
                        (offset shr 32).toInt(),
                        (offset and 0xffffffffL).toInt()
                    )
                } else {
                    androidx.compose.ui.layout.r1.a_2.G(
                        scope,
                        placeable,
                        (offset shr 32).toInt(),
                        (offset and 0xffffffffL).toInt(),
                        null,
                        12
                    )
                }
                Unit
            }
            5 -> {
                val lifecycleOwner = target as androidx.lifecycle.y?
                val state = argument as androidx.lifecycle.compose.a_2
                // The observer is built before the null check so the same instance is handed to
                // the disposal step even when no lifecycle owner exists.
                val observer = androidx.lifecycle.q(state, 1)
                lifecycleOwner?.lifecycle?.a(observer)
                // Without an owner no lifecycle events will arrive, so the state is set straight
                // to the resumed target state to avoid waiting forever.
                if (lifecycleOwner == null) {
                    val event = Lifecycle.Event.ON_RESUME
                    state.b = event.targetState
                    state.a()
                }
                androidx.lifecycle.compose.q(lifecycleOwner, observer, state)
            }
            8 -> {
                MutablePermissionStateKt.b(
                    target as MutablePermissionState,
                    argument as androidx.activity.compose.s,
                    p1 as androidx.compose.runtime.b0
                )
            }
            3 -> {
                val colorState = target as androidx.compose.runtime.State<*>
                val offsetState = argument as androidx.compose.runtime.State<*>
                val scope = p1 as DrawScope
                val strokeWidth = scope.I1(u7.c_4)
                val color = (colorState.value as Color).a
                val size = androidx.compose.material3.tokens.p0.c
                val two = 2f
                // The ring is drawn with its stroke centred on the radius, so pulling the radius
                // in by half the stroke keeps the outer edge at size / 2. With a size of 20 and a
                // stroke of 2, the radius is 10 - 1 = 9.
                val radius = scope.I1(size / two)
                val halfStroke = strokeWidth / two
                DrawScope.L(
                    scope, color, radius - halfStroke, 0L, 0.0f,
                    androidx.compose.ui.graphics.drawscope.f(strokeWidth, 0.0f, 0, 0, null, 30), 0, 108
                )
                // The inner circle is drawn only when the offset is greater than zero; a zero or
                // negative value leaves only the ring.
                if (androidx.compose.ui.unit.g.a((offsetState.value as Dp).a, 0f) > 0) {
                    DrawScope.L(
                        scope,
                        (colorState.value as Color).a,
                        scope.I1((offsetState.value as Dp).a) - halfStroke,
                        0L,
                        0.0f,
                        androidx.compose.ui.graphics.drawscope.e.a,
                        0,
                        108
                    )
                }
                Unit
            }
            4 -> {
                val path = target as androidx.compose.ui.graphics.b1
                val shape = argument as jc.a
                androidx.compose.ui.graphics.c1.d(p1 as DrawScope, path, shape.a(), 60)
                Unit
            }
            else -> null
        }
    }
}
