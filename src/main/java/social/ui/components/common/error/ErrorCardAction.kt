/*
 * Holds the label, optional icon, icon side and optional URL for an error card action.
 */
package social.ui.components.common.error

import com.selrinix.ui.utils.UiText

data class ErrorCardAction(
    val text: UiText,
    val icon: Int?,
    val iconPosition: ActionIconPosition,
    val actionUrl: String?
)
