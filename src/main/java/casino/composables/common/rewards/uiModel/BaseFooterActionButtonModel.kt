/*
 * Bundles a footer action button's label, separate disabled label, enabled flag and
 * ActionButtonStatus for display.
 */
package casino.composables.common.rewards.uiModel

import com.selrinix.ui.utils.UiText
import common.composables.buttons.action.ActionButtonStatus

data class BaseFooterActionButtonModel(
    val text: UiText,
    val disabledText: UiText,
    val isEnabled: Boolean,
    val status: ActionButtonStatus
)
