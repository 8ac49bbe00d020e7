/*
 * Handles the balance screen's navigation requests by passing each one to the casino activity's
 * panel navigator, user helper or URL openers. Closing resets the status bar to transparent, hides
 * the balance and restores the limits view. Logout runs that close first.
 */
package casino.activities

import android.app.ActivityOptions
import android.graphics.Color
import arch.navigation_actions.utils.panel.PanelData
import arch.navigation_actions.utils.panel.PanelType
import com.betano.sportsbook.R
import common.fragments.BalanceFragment
import common.interfaces.UserHelperIf

class CasinoBalanceListener(
    private val activity: CasinoActivity
) : BalanceFragment.BalanceNavigator {

    override fun openSettings() {
        // The notification centre feed slides up over the current screen, which is held in place
        // by the slide_hold animation.
        activity.panelNavigator.openPanel(
            PanelData(PanelType.NOTIFICATION_CENTER_FEED),
            ActivityOptions.makeCustomAnimation(activity, R.anim.slide_up_in_over_other, R.anim.slide_hold)
        )
    }

    override fun openSection(url: String?) {
        // Sections open in the app's URL handler with both flags true; openUrl below uses a web
        // view instead.
        activity.openUrlInApp(url, true, true)
    }

    override fun openDeposit() {
        activity.userHelper.openDepositPage(null, null)
    }

    override fun openWithdraw() {
        activity.openWithdrawalPage()
    }

    override fun openSupport() {
        activity.panelNavigator.openSupport()
    }

    override fun openUrl(url: String?) {
        activity.openWebView(url, null)
    }

    override fun logout() {
        // Close runs first, so the balance is hidden and the status bar reset before the logout
        // starts.
        close()
        activity.userHelper.logout(UserHelperIf.LogoutReason.USER_PRESSED_BUTTON)
    }

    override fun close() {
        activity.window.statusBarColor = Color.TRANSPARENT
        CasinoActivity.setBalanceVisible(activity, false)
        // Limits visibility is passed 0 together with the toolbar helper's current value.
        activity.setLimitsVisibility(0, activity.toolbarHelper.value())
    }
}
