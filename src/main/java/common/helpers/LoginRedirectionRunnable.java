/*
 * Runnable that, when its flag is set, clears the helper's sportsbook redirection tab and tells
 * the navigator that verification is pending. Either way, it then runs an optional callback.
 */
package common.helpers;

import common.activities.CommonActivity;
import common.models.LoginRedirectionAction;

public final class LoginRedirectionRunnable implements Runnable {
    public final LoginHelper loginHelper;
    public final CommonActivity activity;
    public final boolean resetTab;
    public final Runnable callback;

    public LoginRedirectionRunnable(LoginHelper loginHelper, LoginHelper.LoginNavigator navigator, boolean z6, Runnable callback) {
        this.loginHelper = loginHelper;
        // The navigator must be a CommonActivity, or construction throws ClassCastException.
        this.activity = (CommonActivity) navigator;
        this.resetTab = z6;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // When resetTab is false, the tab is left alone and only the callback runs.
        if (this.resetTab) {
            this.loginHelper.sportsBookTab = LoginRedirectionAction.SbRedirectionTab.NONE;
            ((LoginHelper.LoginNavigator) this.activity).onPendingVerification();
        }
        Runnable runnable = this.callback;
        if (runnable != null) {
            runnable.run();
        }
    }
}
