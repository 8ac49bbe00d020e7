package gr.valdelor.sportsbook.betslip.model

import com.selrinix.mvi.MviState
import gr.valdelor.sportsbook.betslip.ui.state.amounts.AmountKeypadEvent

// The betslip screen's intents to BetslipFragmentViewModel (the base's event type, so the event marker).
// Only the cases its `handleIntent` reads, with the fields it reads. The R8 holders also send
// `DisableFlexBet`, `FeedbackMessageCtaClicked(route)` and `AvailableAmountReceived(amount)` (through
// `onIntent`/`dispatch`, which the base does not have) to view models that take no such case: they wait.
sealed interface BetslipIntent : MviState {
    data object EffectRequest : BetslipIntent
    data class RemoveSelection(val selectionId: String, val isSwipe: Boolean) : BetslipIntent
    data class RemoveSelections(val betId: String, val selectionIds: List<String>) : BetslipIntent
    data class EditLegGroups(val leg: BetslipItem.BetslipLeg, val currentGroup: String) : BetslipIntent
    data class ToggleBanker(val item: BetslipItem) : BetslipIntent
    data class OpenBetDetails(val betId: String) : BetslipIntent
    data class ApplyBooster(val betId: String, val boosterId: String) : BetslipIntent
    data class ToggleBooster(val betId: String, val boosterId: String, val isEnabled: Boolean) : BetslipIntent
    data class StakeInputClicked(val betId: String) : BetslipIntent
    data class KeypadEventReceived(val betId: String, val event: AmountKeypadEvent) : BetslipIntent
    data object RefreshBetStates : BetslipIntent
    data class CloseMessage(val messageId: String) : BetslipIntent
    data class BetslipSaved(val isSuccess: Boolean) : BetslipIntent
    data class StakeChanged(val betId: String, val amount: Double) : BetslipIntent
    data class ApplyStake(val betId: String, val amount: Double) : BetslipIntent
    data class ShowQuickDepositMessage(val message: String, val isSuccess: Boolean) : BetslipIntent
    data class PlacementCooldown(val error: BetslipPlacementError.CooldownError) : BetslipIntent
    data object CloseClicked : BetslipIntent
    data object OpenSettings : BetslipIntent
    data object NonCypriotSelectionsErrorClicked : BetslipIntent
    data object BonusTokenIncompatible : BetslipIntent
    data class DismissInfoOnboarding(val messageId: String) : BetslipIntent
    data object AcceptCounterOffer : BetslipIntent
    data object RejectCounterOffer : BetslipIntent
    data object ConfirmOverask : BetslipIntent
    data object CancelOverask : BetslipIntent
    data class OveraskWaiting(val message: String, val waitingMessage: String) : BetslipIntent
    data class OveraskEnded(val showCancelledMessage: Boolean) : BetslipIntent
}
