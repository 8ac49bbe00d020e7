/*
 * Routes actions from the balance list to the fragment's view model. Most of them become
 * navigation to a my-account path string. With no view model, every action does nothing except the
 * incognito preference write.
 */
package common.fragments

import arch.navigation_actions.NavigationAction
import common.adapters.BalanceAdapter
import common.helpers.UserPreferences

class UnifiedBalanceActionListener(
    private val fragment: UnifiedBalanceFragment
) : BalanceAdapter.BalanceActionListener {

    override fun onKycClicked() {
        fragment.viewModel?.navigateToMyAccount(NavigationAction.MyAccount("profile/protection", false, null, 12))
    }

    override fun onTransferFundsClicked() {
        fragment.viewModel?.navigateToMyAccount(NavigationAction.MyAccount("interaccounttransfer", false, null, 12))
    }

    override fun onWithdrawalInfoClicked() {
        fragment.viewModel?.navigateToMyAccount(NavigationAction.MyAccount("/bethistory/open", false, null, 12))
    }

    override fun onIncognitoToggled(isIncognito: Boolean) {
        val userPreferences = fragment.userPreferences
        // A failed preference write is only logged, so the balance view still updates below.
        try {
            userPreferences.setBoolean("IS_INCOGNITO", isIncognito, false)
        } catch (t: Exception) {
            UserPreferences.logError(t)
        }
        // The balance items are rebuilt with showBalance already changed, and data is then
        // reloaded without either reload flag set.
        fragment.viewModel?.apply {
            // showBalance is the inverse of isIncognito.
            showBalance = !isIncognito
            buildBalanceItems()
        }
        fragment.viewModel?.loadInitialData(false, false)
    }

    override fun onTabSelected(url: String) {
        fragment.viewModel?.navigateToMyAccount(NavigationAction.MyAccount(url, false, null, 12))
    }

    override fun onBonusClicked(position: Int) {
        // The chosen position is stored as the selected tab before the items are rebuilt.
        fragment.viewModel?.apply {
            selectedTab = position
            buildBalanceItems()
        }
    }
}
