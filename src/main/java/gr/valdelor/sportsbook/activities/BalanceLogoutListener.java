/*
 * Balance-panel navigator that can end the session. SbActivityResultConsumer passes it to
 * appNavigator.openBalance. Logout first runs close() to tear the panel down and then asks
 * userHelper to log out. Other actions mirror BalanceFragmentListener, except that in-app URLs
 * pass true as the last flag.
 */
package gr.valdelor.sportsbook.activities;

import android.app.ActivityOptions;
import android.view.ViewGroup;

import arch.navigation_actions.utils.panel.PanelData;
import arch.navigation_actions.utils.panel.PanelType;

import com.betano.sportsbook.R;

import common.fragments.BalanceFragment;
import common.interfaces.UserHelperIf;
import common.navigation.AppNavigator;

public final class BalanceLogoutListener implements BalanceFragment.BalanceNavigator {
    public final SbActivity activity;

    public BalanceLogoutListener(SbActivity sbActivity) {
        this.activity = sbActivity;
    }

    @Override // common.fragments.BalanceFragment.BalanceNavigator
    public final void onOpenUrl(String str) {
        this.activity.openUrlInApp(str, true, true);
    }

    @Override // common.fragments.BalanceFragment.BalanceNavigator
    public final void onClearSession() {
        // Both arguments are null, so no extra callbacks are attached to the session clear.
        this.activity.userHelper2.clearSession(null, null);
    }

    @Override // common.fragments.BalanceFragment.BalanceNavigator
    public final void onLogout() {
        // Closing before logout ensures the overlay, status bar and limits state are reset before
        // the user state changes underneath them.
        close();
        this.activity.userHelper.logout(UserHelperIf.LogoutReason.USER_PRESSED_BUTTON, false, null);
    }

    /**
     * Close order matters: reset the status bar, empty the copilot container, hide the balance,
     * and then re-evaluate limits against the current toolbar visibility.
     */
    @Override // common.fragments.BalanceFragment.BalanceNavigator
    public final void close() {
        SbActivity sbActivity = this.activity;
        // Colour value 0 is fully transparent, which removes any tint the balance overlay applied.
        sbActivity.getWindow().setStatusBarColor(0);
        ViewGroup viewGroup = (ViewGroup) sbActivity.findViewById(R.id.betCopilotContainer);
        // The container may not exist in the current layout, so views are only removed when it is
        // found.
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }
        SbActivity.setBalanceVisible(sbActivity, false);
        // Recomputed after the balance is hidden, so limits follow whether the toolbar is showing
        // at this moment.
        sbActivity.setLimitsVisibility(0, sbActivity.toolbarHelper.isVisible());
    }

    @Override // common.fragments.BalanceFragment.BalanceNavigator
    public final void onShowAppUpdate() {
        int i = SbActivity.REQUEST_CODE;
        this.activity.showAppUpdate();
    }

    @Override // common.fragments.BalanceFragment.BalanceNavigator
    public final void onOpenWebView(String str) {
        this.activity.openWebView(str, null);
    }

    @Override // common.fragments.BalanceFragment.BalanceNavigator
    public final void onOpenNotifications() {
        SbActivity sbActivity = this.activity;
        AppNavigator appNavigator = sbActivity.appNavigator;
        if (appNavigator != null) {
            appNavigator.showPanelWithOptions(new PanelData(PanelType.NOTIFICATION_CENTER_FEED, null), ActivityOptions.makeCustomAnimation(sbActivity, R.anim.slide_up_in_over_other, R.anim.slide_hold));
        }
    }

    @Override // common.fragments.BalanceFragment.BalanceNavigator
    public final void onOpenSettings() {
        this.activity.appNavigator.openSettings();
    }
}
