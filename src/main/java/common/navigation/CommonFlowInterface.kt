/*
 * Declares the navigation and session actions that screens request from the common flow, on top of
 * NavigationHandler. These cover opening URLs, deep links, native pages and balance screens,
 * showing messages, errors and dialogs, and restarting the app or updating and clearing login
 * state. Implementations decide how each request is carried out.
 */
package common.navigation

import common.fragments.BalanceFragment
import common.fragments.MaintenanceSorryAppFragment
import common.fragments.ThunderbiteFragment
import gr.valdelor.sportsbook.models.BetDto
import gr.valdelor.sportsbook.models.missions.MissionModel

interface CommonFlowInterface : NavigationHandler {
    fun openUrlInApp(url: String, isDeepLink: Boolean)
    fun restartApp()
    fun showMaintenanceScreen(message: String, listener: MaintenanceSorryAppFragment.SorryAppListener)
    fun openNativePage(screen: String, isDeepLink: Boolean)
    /**
     * A variant of goToMissionDetails with an added intercept flag and no default arguments.
     */
    fun goToMissionDetailsWithState(intercept: Boolean, missionId: Int?, missionModel: MissionModel?, onStateCreated: () -> Unit)

    fun showBetDetails(bet: BetDto)
    fun openBalanceScreen(initialFragment: Int, balanceType: BalanceFragment.BalanceType, isDeepLink: Boolean)
    fun showMessage(message: String)
    fun showBalanceDialog(balanceType: BalanceFragment.BalanceType, shouldAnimate: Boolean, directlyShowWithdraw: Boolean)
    fun updateLoginState(isIntentionally: Boolean, message: String?)
    fun clearSession()
    fun openDeepLink(url: String)
    fun openScreen(screen: String, isDeepLink: Boolean)
    fun showError(message: String)
    fun openWebPage(message: String)
    /**
     * The default arguments let callers pass only a mission id; onStateCreated defaults to a
     * no-op.
     */
    fun goToMissionDetails(missionId: Int?, missionModel: MissionModel? = null, onStateCreated: () -> Unit = {})
    fun openPromotion(olId: String?, slug: String?, shouldAnimate: Boolean)
    fun showThunderbiteScreen(thunderbiteEntry: ThunderbiteFragment.ThunderbiteEntry)
}
