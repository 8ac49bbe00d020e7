/*
 * Holds a view's accessibility importance, optional descendant focusability and focusable flag as
 * plain values.
 */
package common.services.responsible_gaming.eligibility_notice.ui

data class SiblingAccessibilityState(
    val importantForAccessibility: Int,
    val descendantFocusability: Int?,
    val focusable: Boolean,
)
