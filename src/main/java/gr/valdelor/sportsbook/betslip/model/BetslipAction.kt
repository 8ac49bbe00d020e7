/*
 * Defines the closed set of betslip intents an MVI store can receive, so a when over BetslipAction
 * can be exhaustive; actions without data are singletons, and actions with payloads compare by
 * value.
 */
package gr.valdelor.sportsbook.betslip.model

import com.selrinix.mvi.MviIntent
import com.selrinix.sportsbook.betslip.model.AccaBonusInfoData
import gr.valdelor.sportsbook.helpers.EventFragmentIntent

sealed interface BetslipAction : MviIntent {

    data object CloseBetslip : BetslipAction
    data object PlaceBetWithOverask : BetslipAction
    data object RefreshPlaceButtonState : BetslipAction

    // region navigation

    data class NavigateToEvent(val intent: EventFragmentIntent) : BetslipAction
    data class NavigateToInformativeBottomSheet(val title: String, val message: String) :
        BetslipAction
    data object NavigateToLogin : BetslipAction
    data object NavigateToSettings : BetslipAction
    /**
     * The star-projected list can hold elements of any type, so the receiver must check what each
     * one is before using it.
     */
    data class NavigateToSuperkombiGroupSelectionDialog(val groups: ArrayList<*>) : BetslipAction
    // endregion

    data class NavigateToAccaBonusInfoDialog(val data: AccaBonusInfoData) : BetslipAction

    data object SelectNoSweat : BetslipAction
    data object BankerToggledSuccess : BetslipAction

    data class HandleAcceptCounterOfferResponse(val response: Any?) : BetslipAction

    /**
     * NoOp is a plain class with no equals override, so each NoOp() is a separate instance and two
     * of them never compare equal.
     */
    class NoOp : BetslipAction
}
