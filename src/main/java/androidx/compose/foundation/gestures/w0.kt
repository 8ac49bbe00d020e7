/*
 * Describes a scrollable modifier node. create builds a ScrollableNode from the six fields, update
 * pushes the same fields into an existing node, and equals with hashCode let Compose tell whether
 * a new element differs from the previous one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.compose.foundation.gestures

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.node.ModifierNodeElement

internal class w0(
    @JvmField val a: ScrollableState,
    @JvmField val b: Orientation,
    @JvmField val c: Boolean,
    @JvmField val d_3: Boolean,
    @JvmField val e: FlingBehavior?,
    @JvmField val f: MutableInteractionSource?
) : ModifierNodeElement<ScrollableNode>() {

    override fun create(): ScrollableNode {
        // The two leading nulls and this argument order match the call in update, so a new node
        // and an updated one get the same configuration.
        return ScrollableNode(null, null, e, b, a, f, c, d_3)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is w0) return false
        val otherElement = other
        // Compares all six fields. If any differs, Compose calls update on the existing node.
        return a == otherElement.a && b == otherElement.b && c == otherElement.c && d_3 == otherElement.d_3 && e == otherElement.e && f == otherElement.f
    }

    override fun hashCode(): Int {
        // Uses only fields that equals compares, so equal elements hash equally. A null e or f
        // adds 0.
        var result: Int = a.hashCode()
        result = result * 31 + b.hashCode()
        // 961 = 31 * 31
        result = result * 961
        result = unnamed.HashCombiner.combine(result, 31, c)
        result = unnamed.HashCombiner.combine(result, 31, d_3)
        result += (e?.hashCode() ?: 0)
        result = result * 31
        result += (f?.hashCode() ?: 0)
        result = result * 31
        return result
    }

    override fun update(node: ScrollableNode) {
        node.C2(null, null, e, b, a, f, c, d_3)
    }
}
