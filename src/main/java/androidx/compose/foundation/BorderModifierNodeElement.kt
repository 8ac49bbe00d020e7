/*
 * Describes a border by width, brush and shape as a modifier element. create builds a fresh q node
 * from the three values, while update writes onto an existing node only the values that differ
 * from it and calls u.r1() after each change. equals and hashCode cover the same three fields, so
 * elements built from equal values match and share a hash.
 */
package androidx.compose.foundation

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape

public class BorderModifierNodeElement(
    public val width: Float,
    public val brush: Brush,
    public val shape: Shape
) : ModifierNodeElement<q>() {

    public override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + brush.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }

    public override fun create(): q = q(width, brush, shape)

    public override fun update(node: q) {
        val previous = node
        val width = width
        val brush = brush
        val shape = shape
        if (!androidx.compose.ui.unit.g.b(previous.r, width)) {
            previous.r = width
            previous.u.r1()
        }
        if (previous.s != brush) {
            previous.s = brush
            previous.u.r1()
        }
        if (previous.t != shape) {
            previous.t = shape
            previous.u.r1()
            // Only a shape change also calls M() on the result of f.f; width and brush changes
            // stop at r1().
            androidx.compose.ui.node.f.f(previous).M()
        }
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderModifierNodeElement) return false
        var result = true
        result = result and androidx.compose.ui.unit.g.b(width, other.width)
        result = result and (brush == other.brush)
        result = result and (shape == other.shape)
        return result
    }

    public override fun toString(): String = "BorderModifierNodeElement(width=" + androidx.compose.ui.unit.g.c(width) + ", brush=" + brush + ", shape=" + shape + ")"
}
