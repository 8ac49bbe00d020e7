/*
 * Auth callback used during login. Cancelling or confirming hands the stored bundle to the
 * navigator. Success moves on to the helper's fit-to-play-or-login step with the stored
 * redirection action, biometric flag and weakly held errors callback. The navigator is stored as a
 * CommonActivity and cast back to LoginNavigator each time it is used.
 */
package common.helpers;

import android.os.Bundle;

import common.activities.CommonActivity;
import common.models.LoginRedirectionAction;

import java.lang.ref.WeakReference;

public final class LoginFlowCallback implements CommonActivity.AuthCallback {
    public final LoginHelper loginHelper;
    public final CommonActivity activity;
    public final CommonActivity navigatorActivity;
    public final LoginRedirectionAction action;
    public final boolean biometric;
    public final WeakReference<LoginHelper.LoginErrorsCallback> reference;
    public final Bundle bundle;

    public LoginFlowCallback(LoginHelper loginHelper, CommonActivity commonActivity, LoginHelper.LoginNavigator navigator, LoginRedirectionAction loginRedirectionAction, boolean z6, WeakReference<LoginHelper.LoginErrorsCallback> weakReference, Bundle bundle) {
        this.loginHelper = loginHelper;
        this.activity = commonActivity;
        // The navigator must be a CommonActivity, or construction throws ClassCastException.
        this.navigatorActivity = (CommonActivity) navigator;
        this.action = loginRedirectionAction;
        this.biometric = z6;
        this.reference = weakReference;
        this.bundle = bundle;
    }

    @Override // common.activities.CommonActivity.AuthCallback
    public final void onCancel() {
        ((LoginHelper.LoginNavigator) this.navigatorActivity).proceedWithBundle(this.bundle);
    }

    @Override // common.activities.CommonActivity.AuthCallback
    public final void onConfirm() {
        ((LoginHelper.LoginNavigator) this.navigatorActivity).proceedWithBundle(this.bundle);
    }

    @Override // common.activities.CommonActivity.AuthCallback
    public final void onSuccess() {
        // Passes null as the last argument, so no completion runnable is attached to this step.
        this.loginHelper.showFitToPlayOrLogin(this.activity, (LoginHelper.LoginNavigator) this.navigatorActivity, this.action, this.biometric, this.reference, null);
    }
}
