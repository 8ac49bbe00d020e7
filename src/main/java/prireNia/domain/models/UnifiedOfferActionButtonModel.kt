/*
 * Holds the offer action button's label, its label when disabled, an enabled flag and a status;
 * every field has a default, enabled with status NONE.
 */
package prireNia.domain.models

import com.selrinix.ui.utils.UiText
import common.composables.buttons.action.ActionButtonStatus

data class UnifiedOfferActionButtonModel(
    val text: UiText = UiText.EmptyText.EMPTY,
    val disabledText: UiText = UiText.EmptyText.EMPTY,
    val isEnabled: Boolean = true,
    val status: ActionButtonStatus = ActionButtonStatus.NONE
)
