/*
 * Auth callback that runs an optional completion runnable or passes it on, whichever way the
 * prompt ends. Cancel and show just run it. Confirm first tells the navigator to proceed with no
 * bundle. Success passes the runnable to the helper's fit-to-play-or-login step with biometric set
 * to true. If the activity is finishing, success runs the runnable directly instead.
 */
package common.helpers;

import common.activities.CommonActivity;

import java.lang.ref.WeakReference;

public final class LoginFlowRunnableCallback implements CommonActivity.AuthCallback {
    public final CommonActivity activity;
    public final LoginHelper loginHelper;
    public final CommonActivity navigatorActivity;
    public final WeakReference<LoginHelper.LoginErrorsCallback> reference;
    public final Runnable callback;

    public LoginFlowRunnableCallback(CommonActivity commonActivity, LoginHelper loginHelper, LoginHelper.LoginNavigator navigator, WeakReference weakReference, Runnable runnable) {
        this.activity = commonActivity;
        this.loginHelper = loginHelper;
        // The navigator must be a CommonActivity, or construction throws ClassCastException.
        this.navigatorActivity = (CommonActivity) navigator;
        this.reference = weakReference;
        this.callback = runnable;
    }

    @Override // common.activities.CommonActivity.AuthCallback
    public final void onCancel() {
        Runnable runnable = this.callback;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override // common.activities.CommonActivity.AuthCallback
    public final void onConfirm() {
        // The getClass call throws NullPointerException if the helper is null.
        this.loginHelper.getClass();
        ((LoginHelper.LoginNavigator) this.navigatorActivity).proceedWithBundle(null);
        Runnable runnable = this.callback;
        if (runnable != null) {
            runnable.run();
        }
    }

    public final void onShow() {
        Runnable runnable = this.callback;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override // common.activities.CommonActivity.AuthCallback
    public final void onSuccess() {
        // When the activity is finishing, the login step is skipped and only the callback runs.
        if (!this.activity.isFinishing()) {
            this.loginHelper.showFitToPlayOrLogin(this.activity, (LoginHelper.LoginNavigator) this.navigatorActivity, null, true, this.reference, this.callback);
            return;
        }
        Runnable runnable = this.callback;
        if (runnable != null) {
            runnable.run();
        }
    }
}
