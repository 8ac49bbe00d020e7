/*
 * Routes balance-panel actions back to the hosting SbActivity. This variant opens in-app URLs and
 * web views, shows the app update and notification feed, and hides the balance on close.
 * Session-clearing and logout callbacks are ignored here. BalanceLogoutListener handles those.
 */
package gr.valdelor.sportsbook.activities;

import android.app.ActivityOptions;

import arch.navigation_actions.utils.panel.PanelData;
import arch.navigation_actions.utils.panel.PanelType;

import com.betano.sportsbook.R;

import common.fragments.BalanceFragment;
import common.navigation.AppNavigator;

public final class BalanceFragmentListener implements BalanceFragment.BalanceNavigator {
    public final SbActivity activity;

    public BalanceFragmentListener(SbActivity sbActivity) {
        this.activity = sbActivity;
    }

    @Override // common.fragments.BalanceFragment.BalanceNavigator
    public final void onOpenUrl(String str) {
        // The third argument is false here, while BalanceLogoutListener passes true for the same
        // callback.
        this.activity.openUrlInApp(str, true, false);
    }

    /**
     * Session and logout requests are deliberately dropped by this navigator, so a balance panel
     * wired to it cannot end the session.
     */
    @Override // common.fragments.BalanceFragment.BalanceNavigator
    public final void onClearSession() {
    }

    @Override // common.fragments.BalanceFragment.BalanceNavigator
    public final void onLogout() {
    }

    @Override // common.fragments.BalanceFragment.BalanceNavigator
    public final void close() {
        // Only hides the balance. Unlike BalanceLogoutListener.close, it leaves the status bar,
        // bet copilot container and limits visibility untouched.
        SbActivity.setBalanceVisible(this.activity, false);
    }

    @Override // common.fragments.BalanceFragment.BalanceNavigator
    public final void onShowAppUpdate() {
        SbActivity sbActivity = this.activity;
        int i = SbActivity.REQUEST_CODE;
        sbActivity.showAppUpdate();
    }

    @Override // common.fragments.BalanceFragment.BalanceNavigator
    public final void onOpenWebView(String str) {
        this.activity.openWebView(str, null);
    }

    @Override // common.fragments.BalanceFragment.BalanceNavigator
    public final void onOpenNotifications() {
        SbActivity sbActivity = this.activity;
        AppNavigator appNavigator = sbActivity.appNavigator;
        // A null navigator makes this a silent no-op rather than a crash.
        if (appNavigator != null) {
            appNavigator.showPanelWithOptions(new PanelData(PanelType.NOTIFICATION_CENTER_FEED, null), ActivityOptions.makeCustomAnimation(sbActivity, R.anim.slide_up_in_over_other, R.anim.slide_hold));
        }
    }

    @Override // common.fragments.BalanceFragment.BalanceNavigator
    public final void onOpenSettings() {
        // No null check here, unlike onOpenNotifications, so appNavigator must already be set when
        // settings are opened.
        this.activity.appNavigator.openSettings();
    }
}
