/*
 * Reacts to account changes by adjusting SOCIAL tabs. On login, it asks the delegate for a
 * non-forced rebuild when the tab list is empty or has no SOCIAL tab. On logout, it removes SOCIAL
 * tabs directly from the current state, without a rebuild, and publishes the result.
 */
package casino.viewModels.delegate.bottomtabs

import casino.enums.CasinoTabType
import casino.models.CasinoTab
import casino.viewModels.CasinoAction
import casino.viewModels.CasinoUiState
import common.helpers.TerritoryManager

/**
 * Listens for login state changes and refreshes or removes the SOCIAL tab accordingly.
 */
internal class LoggedInStateListener(
    private val delegate: BottomTabsViewModelDelegate,
) : TerritoryManager.AccountStateListener {

    override fun onAccountStateChanged(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            val tabList = (delegate.getState() as CasinoUiState).tabList
            if (tabList.isEmpty()) {
                delegate.refreshTabList()
            } else if (tabList.none { it.casinoTabType == CasinoTabType.SOCIAL }) {
                delegate.refreshTabList()
            }
        }

        if (!isLoggedIn) {
            val tabList = (delegate.getState() as CasinoUiState).tabList
            // Acts only when a SOCIAL tab exists, so repeated logouts emit no duplicate effects.
            if (!tabList.isNullOrEmpty() && tabList.any { it.casinoTabType == CasinoTabType.SOCIAL }) {
                val newList = ArrayList<CasinoTab>()
                for (tab in tabList) {
                    val isSocial = tab.casinoTabType == CasinoTabType.SOCIAL
                    if (!isSocial) {
                        newList.add(tab)
                    }
                }
                // Order of the other tabs is preserved; state is set before the effect carries a
                // copy of the same list.
                delegate.setState { copy(tabList = newList) }
                delegate.setEffect { CasinoAction.UpdateBottomTabs(ArrayList(newList)) }
            }
        }
    }
}
