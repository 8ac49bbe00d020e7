/*
 * Lists the actions the betslip asks its screen to carry out: showing dialogs, bottom sheets and
 * toasts, navigating to login or to a placement receipt, and opening the betslip. Each case
 * carries only the data that action needs. Because the interface is sealed, a when over an effect
 * can cover every case exhaustively.
 */
package gr.valdelor.sportsbook.betslip.model

import com.selrinix.mvi.MviIntent
import gr.valdelor.sportsbook.models.betslip.BetslipErrorsDto
import gr.valdelor.sportsbook.models.betslip.BetslipPlaceResponseDto
import gr.valdelor.sportsbook.models.betslipBonus.betbuilderbooster.RenbeToUIConfig

sealed interface BetslipEffect: MviIntent {

    data class ShowQuickDeposit(
        val data: BetslipQuickDepositData
    ) : BetslipEffect

    data class ShowPlacementErrors(
        val errors: List<BetslipErrorsDto>,
    ) : BetslipEffect

    data object NavigateToLogin : BetslipEffect

    data class NavigateToReceipt(
        val response: BetslipPlaceResponseDto
    ) : BetslipEffect

    data class ShowBetBuilderBoosterDialog(
        val config: RenbeToUIConfig
    ) : BetslipEffect

    data class ShowInsufficientBalanceBottomSheet(
        val type: BetslipInsufficientBalanceWarningType,
    ) : BetslipEffect

    data class ShowMinimumStakeBottomSheet(
        val minimumStakeFormatted: String,
    ) : BetslipEffect

    /**
     * Both expand flags default to false, so a plain open only has to say whether the user
     * triggered it.
     */
    data class OpenBetslip(
        val isOpenedFromUserAction: Boolean,
        val shouldExpandAvailableTokens: Boolean = false,
        val shouldExpandCooldownMessage: Boolean = false,
    ) : BetslipEffect

    data class ShowBetBuilderBoosterToast(
        val messageKey: Int
    ) : BetslipEffect

    data class ShowInformativeBottomSheet(
        val title: String,
        val message: String,
    ) : BetslipEffect

}
