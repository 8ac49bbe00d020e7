/*
 * Kotlin no-argument function that retries login through the helper's biometric path. It uses the
 * stored activity, navigator, redirection action, biometric flag and weakly held errors callback.
 * If the activity is already finishing, it skips the login and only runs the optional callback.
 * Both paths return Unit.
 */
package common.helpers;

import common.activities.CommonActivity;
import common.models.LoginRedirectionAction;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginRetryAction implements Function0 {
    public final CommonActivity activity;
    public final LoginHelper loginHelper;
    public final CommonActivity navigatorActivity;
    public final LoginRedirectionAction action;
    public final boolean biometric;
    public final WeakReference<LoginHelper.LoginErrorsCallback> loginErrorsCallbackWeakReference;
    public final Runnable callback;

    public LoginRetryAction(CommonActivity commonActivity, LoginHelper loginHelper, LoginHelper.LoginNavigator navigator, LoginRedirectionAction loginRedirectionAction, boolean z6, WeakReference weakReference, Runnable runnable) {
        this.activity = commonActivity;
        this.loginHelper = loginHelper;
        // The navigator must be a CommonActivity, or construction throws ClassCastException.
        this.navigatorActivity = (CommonActivity) navigator;
        this.action = loginRedirectionAction;
        this.biometric = z6;
        this.loginErrorsCallbackWeakReference = weakReference;
        this.callback = runnable;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean isFinishing = this.activity.isFinishing();
        Runnable runnable = this.callback;
        if (!isFinishing) {
            // Here the callback is handed to performBiometricLogin rather than run directly.
            this.loginHelper.performBiometricLogin(this.activity, (LoginHelper.LoginNavigator) this.navigatorActivity, this.action, this.biometric, this.loginErrorsCallbackWeakReference, runnable);
        } else if (runnable != null) {
            runnable.run();
        }
        // Returns Unit.INSTANCE on both branches, to satisfy the Function0 contract.
        return Unit.INSTANCE;
    }
}
