/*
 * Describes a modifier node configured by a TextStyle and two ints. create builds a fresh node,
 * and equals and hashCode compare the same three fields. update copies changed values, re-resolves
 * the style and marks the node dirty.
 */
package androidx.compose.foundation.text

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.text.TextStyle

internal class TextModifierElement(
    val text: TextStyle,
    val start: Int,
    val end: Int,
) : ModifierNodeElement<TextModifierNode>() {
    override fun create() =
        TextModifierNode().apply {
            this.text = this@TextModifierElement.text
            lineBreaker = this@TextModifierElement.start
            ellipsis = this@TextModifierElement.end
            // Both paddings start at -1 here, and update never touches them.
            topPadding = -1
            bottomPadding = -1
        }

    override fun equals(other: Any?) =
        other is TextModifierElement &&
            text == other.text &&
            start == other.start &&
            end == other.end

    override fun hashCode(): Int {
        var result = text.hashCode()
        // The 31-multiplier fold covers the same three fields as equals, so equal elements always
        // hash alike.
        result = 31 * result + start
        result = 31 * result + end
        return result
    }

    override fun update(node: TextModifierNode) {
        // When all three fields already match, the node is left untouched, so no style resolution
        // or dirty marking happens.
        if (node.text == text && node.lineBreaker == start && node.ellipsis == end) {
            return
        }
        node.text = text
        node.lineBreaker = start
        node.ellipsis = end
        // Resolves the style against the layout direction of the node and invalidates the layout node.
        node.resolvedStyle = androidx.compose.ui.text.e1.a(text, androidx.compose.ui.node.f.f(node).A)
        node.isDirty = true
        androidx.compose.ui.node.f.f(node).L()
    }
}
