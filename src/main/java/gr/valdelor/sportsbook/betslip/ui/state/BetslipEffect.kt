package gr.valdelor.sportsbook.betslip.ui.state

import com.selrinix.mvi.MviIntent
import gr.valdelor.sportsbook.betslip.model.BetslipIntent
import gr.valdelor.sportsbook.betslip.model.BetslipPlacementError
import gr.valdelor.sportsbook.betslip.ui.state.amounts.AmountsAction
import gr.valdelor.sportsbook.models.betslip.BetslipDto
import gr.valdelor.sportsbook.viewModels.BetSlipGroupViewModel

// BetslipFragmentViewModel's effects (the base's effect type, so the intent marker): the cases it
// constructs. `ShowBetDetails(details)` and `ScreenState(screenState)` wait: no file gives the type of
// the bet details or of the betslip's screen state.
sealed interface BetslipEffect : MviIntent {
    data class FromIntent(val intent: BetslipIntent.EffectRequest) : BetslipEffect
    data class SelectionRemoved(val removedBetslip: BetslipDto?) : BetslipEffect
    data class ShowGroups(val groups: List<BetSlipGroupViewModel>) : BetslipEffect
    data class ShowCooldownDialog(val message: String, val title: String?) : BetslipEffect
    data object Close : BetslipEffect
    data object OpenSettings : BetslipEffect
    data object OpenLogin : BetslipEffect
    data object CounterOfferAccepted : BetslipEffect
    data object OveraskConfirmed : BetslipEffect
    data class BetAmounts(val action: AmountsAction) : BetslipEffect
    data class CounterOffer(val state: BetslipTimerState) : BetslipEffect
    data class Overask(val state: BetslipMessageState) : BetslipEffect
    data class PlacementCooldown(
        val cooldown: BetslipPlacementError.CooldownError?,
        val shouldExpandCooldownMessage: Boolean,
    ) : BetslipEffect
}
