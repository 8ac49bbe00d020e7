/*
 * Defines a closed set of betslip actions: each is a data class carrying the ids and values that
 * action needs, or a data object when it carries nothing. All of them implement MviState through
 * the sealed interface, so a `when` over BetslipAction2 can be checked for exhaustiveness by the
 * compiler.
 */
package gr.valdelor.sportsbook.betslip.model

import com.selrinix.mvi.MviState
import gr.valdelor.sportsbook.betslip.ui.state.amounts.AmountKeypadEvent

sealed interface BetslipAction2 : MviState {
    data class OnLegClicked(val legItem: BetslipItem.BetslipLeg) : BetslipAction2
    /**
     * fromSwipeGesture is part of equality, so deleting the same legId with and without a swipe
     * gives unequal actions.
     */
    data class OnDeleteLeg(val legId: String, val fromSwipeGesture: Boolean) : BetslipAction2
    /**
     * Unlike OnLegClicked, this accepts any BetslipItem, not only a BetslipItem.BetslipLeg.
     */
    data class OnBankerToggled(val leg: BetslipItem) : BetslipAction2
    data class OnSuperkombiGroupChangeClicked(
        val groupName: String,
        val legItem: BetslipItem.BetslipLeg,
    ) : BetslipAction2

    data class OnDeleteBetBuilderSelection(val legId: String, val selectionId: String) : BetslipAction2
    /**
     * campaignId is nullable here and in BetBuilderBoosterInfoClicked, so a booster action can be
     * sent without a campaign.
     */
    data class BetBuilderBoosterSelectionChanged(
        val isSelected: Boolean,
        val legId: String,
        val campaignId: String?,
    ) : BetslipAction2

    data class BetBuilderBoosterInfoClicked(
        val legId: String,
        val campaignId: String?,
    ) : BetslipAction2

    data class OnBetStakeClicked(val betId: String) : BetslipAction2

    data class OnUpdateStakeForBetClicked(
        val betId: String,
        val newStake: Double,
    ) : BetslipAction2

    data class OnKeyboardEvent(
        val betId: String,
        val keyboardEvent: AmountKeypadEvent,
    ) : BetslipAction2

    /**
     * One stake is applied to a whole list of bet ids; the type also allows an empty list.
     */
    data class OnActiveBetsStakeChanged(
        val betIds: List<String>,
        val newStake: Double,
    ) : BetslipAction2

    data class OnSaveBetslipFinished(val isSaved: Boolean) : BetslipAction2
    data class OnAccaBonusInfoClicked(val betId: String) : BetslipAction2
    /**
     * Data objects are singletons with generated equals and toString, so every instance of an
     * action like this is the same value.
     */
    data object OnAcceptCounterOfferClicked : BetslipAction2

    data object OnRejectCounterOfferClicked : BetslipAction2

    data object OnPartConditionActionClicked : BetslipAction2
    data class OnOveraskMessageReceived(
        val message: String,
        val waitingMessage: String,
    ) : BetslipAction2

    data class OnOveraskCleared(val showMessage: Boolean) : BetslipAction2

    data object OnCancelOveraskClicked : BetslipAction2
    data object OnPlaceBetWithOveraskClicked : BetslipAction2
    data object OnBetEligibilityUpdated : BetslipAction2
    data object OnFlexBetTokenIncompatibility : BetslipAction2
    data object OnSelectNoSweatClicked : BetslipAction2
    data class OnCooldownError(val error: BetslipPlacementError.CooldownError) : BetslipAction2
    data object OnSettingsClicked : BetslipAction2

    data class OnDismissFloatingMessage(val messageId: String) : BetslipAction2
    data class OnOnboardingMessageDismissed(val messageId: String) : BetslipAction2
    data class OnQuickDepositNotification(
        val message: String,
        val isSuccess: Boolean
    ) : BetslipAction2
}
