/*
 * Routes balance-screen navigation requests to the CasinoActivity it holds. Section links open in
 * the in-app browser, plain URLs load through loadUrl, and panel and settings requests go through
 * the activity's navigator.
 */
package casino.activities

import android.app.ActivityOptions
import arch.navigation_actions.utils.panel.PanelData
import arch.navigation_actions.utils.panel.PanelType
import com.betano.sportsbook.R
import common.fragments.BalanceFragment

class BalanceListener(@JvmField val activity: CasinoActivity) : BalanceFragment.BalanceNavigator {

    override fun openSection(url: String?) {
        activity.openUrlInApp(url, true, false)
    }

    override fun openDeposit() {

    }

    override fun openWithdraw() {

    }

    override fun close() {
        CasinoActivity.closeBalance(activity, false)
    }

    override fun openProfile() {
        activity.showAppUpdate()
    }

    override fun openUrl(url: String?) {
        activity.loadUrl(url, null)
    }

    override fun openSettings() {
        // The feed panel slides up over the current screen while the screen under it holds still.
        activity.navigator.showPanelWithOptions(
            PanelData(PanelType.NOTIFICATION_CENTER_FEED),
            ActivityOptions.makeCustomAnimation(activity, R.anim.slide_up_in_over_other, R.anim.slide_hold)
        )
    }

    override fun openSupport() {
        activity.navigator.openSettings()
    }
}
