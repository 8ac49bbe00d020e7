package androidx.compose.animation.core

import androidx.compose.material3.c3
import androidx.compose.material3.SnackbarData as g9
import androidx.compose.foundation.layout.InsetsConsumingModifierNode
import androidx.compose.foundation.text.q0
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.node.TraversableNode

// R8-merged library lambdas that stood in r1 (moved unchanged; the served library jars hold them).
class r1LibraryLambdas(
    @JvmField val b: Any?,
    @JvmField val a: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (a) {
        0 -> `TransitionKt$d`(b as Transition<*>)
        1 -> {
            val consumingNode = b as InsetsConsumingModifierNode
            val node = value as InsetsConsumingModifierNode
            val insets = consumingNode.p
            // Writing o and calling i2 only when the insets differ means an unchanged value does
            // not trigger i2 again.
            if (node.o != insets) {
                node.o = insets
                node.i2()
            }
            // Descendants of this node are not visited, but traversal goes on with the rest of the
            // tree.
            TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
        }
        2 -> q0(b as TextFieldSelectionManager)
        // True when the a of value equals b.
        3 -> (value as c3).a == (b as g9)
        else -> null
    }
}
