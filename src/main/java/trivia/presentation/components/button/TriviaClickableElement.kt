/*
 * Describes the trivia click modifier to Compose by creating a TriviaClickableNode and, on
 * recomposition, pushing new values into the existing node. Equality over enabled, vibrate and
 * onClick decides whether Compose calls update at all.
 */
package trivia.presentation.components.button

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateSemantics

internal class TriviaClickableElement(
    val onClick: () -> Unit,
    val enabled: Boolean = true,
) : ModifierNodeElement<TriviaClickableNode>() {
    val vibrate: Boolean = true

    override fun create(): TriviaClickableNode = TriviaClickableNode(onClick, enabled, vibrate)

    override fun update(node: TriviaClickableNode) {
        with(node) {
            // Compared before enabled is overwritten; the pointer handler is restarted and
            // semantics are recomputed only when enabled actually changes, while the callback and
            // vibrate flag are swapped in place.
            val updateInput = enabled != this@TriviaClickableElement.enabled
            enabled = this@TriviaClickableElement.enabled
            vibrate = this@TriviaClickableElement.vibrate
            onClick = this@TriviaClickableElement.onClick
            if (updateInput) {
                pointerInputNode.resetPointerInputHandler()
                invalidateSemantics()
            }
        }
    }

    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = result * 31 + vibrate.hashCode()
        return result * 31 + onClick.hashCode()
    }

    override fun toString(): String =
        "TriviaClickableElement(enabled=" + enabled + ", vibrate=" + vibrate + ", onClick=" + onClick + ")"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TriviaClickableElement) return false
        return enabled == other.enabled && vibrate == other.vibrate && onClick == other.onClick
    }
}
