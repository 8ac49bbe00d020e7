/*
 * Describes a clickable modifier as an element that holds seven values. create builds a
 * ClickableNode from them, and update pushes the same values into an existing node through
 * updateCommon. equals and hashCode compare those values so that Compose calls update only when an
 * element really differs. onClick is compared by reference, so a new lambda instance counts as a
 * change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.semantics.Role

/**
 * [ModifierNodeElement] for basic click handling.
 *
 * @param interactionSource [MutableInteractionSource] handed to the created [ClickableNode]
 * @param indication indication factory handed to the created [ClickableNode], or `null`
 * @param onClick click callback handed to the created [ClickableNode]
 */
internal class ClickableElement(
    val interactionSource: MutableInteractionSource?,
    val indication: IndicationNodeFactory?,
    val enabled: Boolean,
    val focusable: Boolean,
    val onClickLabel: String?,
    val role: Role?,
    val onClick: () -> Unit
) : ModifierNodeElement<ClickableNode>() {
    override fun create() =
        ClickableNode(
            interactionSource,
            indication,
            enabled,
            focusable,
            onClickLabel,
            role,
            onClick
        )

    /**
     * Reuses the existing node instead of building a new one, and passes every value whether it
     * changed or not.
     */
    override fun update(node: ClickableNode) {
        node.updateCommon(
            interactionSource,
            indication,
            enabled,
            focusable,
            onClickLabel,
            role,
            onClick
        )
    }

    /**
     * Uses the usual multiply-by-31 combination, with null fields adding 0. onClick is hashed
     * through its own hashCode, which fits the reference check in equals because the same
     * reference always hashes alike.
     */
    override fun hashCode(): Int {
        var result = interactionSource?.hashCode() ?: 0
        result = 31 * result + (indication?.hashCode() ?: 0)
        result = 31 * result + enabled.hashCode()
        result = 31 * result + focusable.hashCode()
        result = 31 * result + (onClickLabel?.hashCode() ?: 0)
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + onClick.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact class, so an instance of any other class is never equal even if its
        // values match.
        if (other?.javaClass != ClickableElement::class.java) return false
        other as ClickableElement
        return interactionSource == other.interactionSource &&
                indication == other.indication &&
                enabled == other.enabled &&
                focusable == other.focusable &&
                onClickLabel == other.onClickLabel &&
                role == other.role &&
                onClick === other.onClick
    }
}
