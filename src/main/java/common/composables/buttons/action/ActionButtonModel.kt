/*
 * Immutable state for an action button: its labels, whether it is enabled, and its status.
 */
package common.composables.buttons.action

data class ActionButtonModel(
    val text: String = "",
    val disabledText: String = "",
    val isEnabled: Boolean = true,
    val status: ActionButtonStatus = ActionButtonStatus.NONE,
)
