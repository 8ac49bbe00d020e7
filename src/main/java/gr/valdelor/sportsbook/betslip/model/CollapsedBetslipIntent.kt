package gr.valdelor.sportsbook.betslip.model

import com.selrinix.mvi.MviState

// The collapsed betslip's intents to CollapsedBetslipViewModel (its base's event type, so the event
// marker): the cases its `handleIntent` reads, with the fields it reads. `QuickStakeSelected.tile` and
// `Drawer.BoostSelected.boost` wait: no file declares `QuickStakeTile` or the booster's boost type.
sealed interface CollapsedBetslipIntent : MviState {
    data object OpenFullBetslipClicked : CollapsedBetslipIntent
    data object StakeInputClicked : CollapsedBetslipIntent
    data object QuickStakeSelected : CollapsedBetslipIntent
    data object ClearClicked : CollapsedBetslipIntent
    data object PlaceBetClicked : CollapsedBetslipIntent
    data object ReloadClicked : CollapsedBetslipIntent
    data object AvailableRewardsClicked : CollapsedBetslipIntent
    data object MinimumStakeAccepted : CollapsedBetslipIntent
    data object MinimumStakeDismissed : CollapsedBetslipIntent
    data class InsufficientBalanceStakeAdjusted(val stake: Double) : CollapsedBetslipIntent
    data class MessageClosed(val messageId: String) : CollapsedBetslipIntent
    data class MessageSeeMoreClicked(val message: CollapsedBetslipStateMessage) : CollapsedBetslipIntent
    data class QuickDepositResult(val message: String, val isSuccess: Boolean) : CollapsedBetslipIntent
    data class SuggestedStakeApplied(val stake: Double) : CollapsedBetslipIntent
    data class StakeChanged(val betId: String, val stake: Double) : CollapsedBetslipIntent
    data class CooldownErrorReceived(val error: BetslipPlacementError.CooldownError) : CollapsedBetslipIntent
    data class VisibilityChanged(val isVisible: Boolean) : CollapsedBetslipIntent

    sealed interface Drawer : CollapsedBetslipIntent {
        data object BoostSelected : Drawer
        data object BoostRemoved : Drawer
        data object Closed : Drawer
        data object Expanded : Drawer
        data object FlexBetEnabled : Drawer
        data object FlexBetDisabled : Drawer
        data object BubbleDismissed : Drawer
    }

    data object GetItClicked : CollapsedBetslipIntent
    data object AcceptCounterOffer : CollapsedBetslipIntent
    data object DeclineCounterOffer : CollapsedBetslipIntent
    data object AcceptOverask : CollapsedBetslipIntent
    data object CancelOverask : CollapsedBetslipIntent
}
