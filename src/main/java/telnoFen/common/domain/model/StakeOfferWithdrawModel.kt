/*
 * Holds the state of the stake offer withdraw control: its button look, the dialog content and
 * whether the dialog shows.
 */
package telnoFen.common.domain.model

import com.betano.sportsbook.R
import com.selrinix.rewards.common.ui.buttons.commonAction.ActionButtonState
import com.selrinix.rewards.common.ui.buttons.commonAction.ButtonColorsProvider
import com.selrinix.ui.utils.UiText

/**
 * The defaults give a filled outlined withdraw button with a warning icon and the confirmation
 * content, with the dialog hidden; copy can change one field and keep the rest.
 */
data class StakeOfferWithdrawModel(
    val buttonState: ActionButtonState = ActionButtonState.Default(
        text = UiText.ResourceText(R.string.stake_offer___cta_withdraw),
        colors = ButtonColorsProvider.FilledButtonColors.FilledOutlined.INSTANCE,
        leadingIconResId = R.drawable.ic_warning_notification,
    ),
    val dialogState: WithdrawDialogState = WithdrawDialogState.WithdrawConfirmation.ConfirmationContent.instance,
    val isDialogVisible: Boolean = false,
)
