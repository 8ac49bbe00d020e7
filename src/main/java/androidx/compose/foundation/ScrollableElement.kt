/*
 * Describes a scroll modifier as an immutable value that Compose compares across recompositions to
 * create or refresh a single ScrollableNode. create builds a new node and copies all nine settings
 * onto it, and update passes the same settings to an existing node in one call. equals and
 * hashCode cover the same nine fields, so an element with unchanged settings counts as equal and
 * its node is left as it is.
 */
package androidx.compose.foundation

import androidx.compose.foundation.gestures.AnchoredDragFinishedListener
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.node.ModifierNodeElement

private class ScrollableElement(
    val overscrollEffect: NestedScrollHandler?,
    val bringIntoViewSpec: BringIntoViewSpec?,
    val flingBehavior: AnchoredDragFinishedListener?,
    val orientation: Orientation,
    val state: ScrollableState,
    val interactionSource: androidx.compose.foundation.interaction.InteractionSource?,
    val reverseDirection: Boolean,
    val enabled: Boolean,
    val isScrollable: Boolean
) : ModifierNodeElement<ScrollableNode>() {
    /**
     * Sets each field directly on a new node, so a field added to this element must also be
     * assigned here.
     */
    override fun create(): ScrollableNode {
        val node = ScrollableNode()
        node.state = state
        node.orientation = orientation
        node.reverseDirection = reverseDirection
        node.enabled = enabled
        node.flingBehavior = flingBehavior
        node.interactionSource = interactionSource
        node.bringIntoViewSpec = bringIntoViewSpec
        node.isScrollable = isScrollable
        node.overscrollEffect = overscrollEffect
        return node
    }

    /**
     * Compose runs this on the existing node only when the new element is not equal to the
     * previous one, and all settings are passed together in a single call.
     */
    override fun update(node: ScrollableNode) {
        node.update(
            overscrollEffect,
            bringIntoViewSpec,
            flingBehavior,
            orientation,
            state,
            interactionSource,
            isScrollable,
            reverseDirection,
            enabled
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class is compared rather than using an is-check, so an instance of a different
        // class is never equal, even if it shares these fields.
        if (other == null || this::class != other::class) return false
        other as ScrollableElement

        // These are the same fields that hashCode uses; a field added to one of the two methods
        // must be added to the other to keep equal elements hashing alike.
        if (state != other.state) return false
        if (orientation != other.orientation) return false
        if (reverseDirection != other.reverseDirection) return false
        if (enabled != other.enabled) return false
        if (flingBehavior != other.flingBehavior) return false
        if (interactionSource != other.interactionSource) return false
        if (bringIntoViewSpec != other.bringIntoViewSpec) return false
        if (isScrollable != other.isScrollable) return false
        if (overscrollEffect != other.overscrollEffect) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field's hash, and a null
        // field adds 0; for example, a null flingBehavior turns a running value r into 31 × r at
        // that step.
        var result = state.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result + reverseDirection.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + (flingBehavior?.hashCode() ?: 0)
        result = 31 * result + (interactionSource?.hashCode() ?: 0)
        result = 31 * result + (bringIntoViewSpec?.hashCode() ?: 0)
        result = 31 * result + isScrollable.hashCode()
        result = 31 * result + (overscrollEffect?.hashCode() ?: 0)
        return result
    }
}
