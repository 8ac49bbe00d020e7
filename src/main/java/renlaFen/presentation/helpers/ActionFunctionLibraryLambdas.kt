package renlaFen.presentation.helpers

import androidx.compose.animation.core.l1
import androidx.compose.material.v
import androidx.compose.material.w
import androidx.compose.material3.internal.n1
import androidx.compose.ui.graphics.g0
import androidx.compose.ui.node.a0
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

// R8-merged library lambdas that stood in ActionFunction (moved unchanged; the served library jars hold them).
class ActionFunctionLibraryLambdas(val instance: Any?, val id: Int) : () -> Any? {
    override fun invoke() = when (id) {
        1 -> l1.h((instance as CoroutineScope).coroutineContext)
        3 -> with(instance as androidx.compose.foundation.text.input.internal.g) {
            val layoutNode = androidx.compose.ui.node.f.f(this)
            // Only acts on a layout node whose u flag is false.
            if (!layoutNode.u) {
                a0.a(layoutNode).g(layoutNode)
            }
        }
        4 -> with(instance as androidx.compose.material.h) {
            val colorMode = androidx.compose.ui.node.d.a(this, w.a) as v
            val contentColor = (androidx.compose.ui.node.d.a(this, androidx.compose.material.e.a_5) as Color).a
            val hasClickableModifier = (androidx.compose.ui.node.d.a(this, androidx.compose.material.c.a)
                as androidx.compose.material.b_2).a()
            // Without the clickable modifier, w.f is returned regardless of colour. With it, a
            // content colour whose g0.i value exceeds 0.5 maps to w.d, any other to w.e.
            when {
                hasClickableModifier -> {
                    when {
                        g0.i(contentColor) > 0.5 -> w.d
                        else -> w.e
                    }
                }
                else -> w.f
            }
        }
        5 -> with(instance as n1.b) {
            val offsetState = androidx.camera.core.impl.utils.c.e(n1.f, n1.g_4, this.invoke())
            Dp(offsetState)
        }
        6 -> {
            // A null pair or a null first element yields a new empty list rather than null.
            val pair = ((instance as androidx.navigation.NavDeepLink).j_3 as Lazy<*>).value as Pair<*, *>?
            pair?.first as List<*>? ?: ArrayList<Any?>()
        }
        else -> null
    }
}
