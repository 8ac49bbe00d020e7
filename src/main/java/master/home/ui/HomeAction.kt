/*
 * Defines every user intent the home screen can send to its MVI handler, from navigation, login,
 * refresh and retry to tab, terms and campaign card events.
 */
package master.home.ui

import com.selrinix.mvi.MviAction
import com.selrinix.ui.tabs.model.OfferTab
import master.home.ui.models.MasterV2CardStatus

sealed class HomeAction : MviAction {
    data object Login : HomeAction()
    data object NavigateBack : HomeAction()
    data object HeaderTrailingIconClicked : HomeAction()
    data object Refresh : HomeAction()
    data object Retry : HomeAction()
    data class TabSelected(
        val index: Int,
        val tab: OfferTab
    ) : HomeAction()

    data class TermsClicked(val expanded: Boolean) : HomeAction()

    /**
     * Carries the card's id, title and status, so the handler can act on the card without looking
     * it up.
     */
    data class CampaignClicked(
        val id: String,
        val title: String,
        val status: MasterV2CardStatus
    ) : HomeAction()
}
