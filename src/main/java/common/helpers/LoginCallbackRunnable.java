/*
 * Runnable that tells a login errors callback, if it can still be reached, that the login type has
 * changed. It then marks the user helper's request as finished. The callback is held weakly, so if
 * it has been garbage-collected, it is skipped.
 */
package common.helpers;

import com.selrinix.utils.enums.LoginType;

import java.lang.ref.WeakReference;

public final class LoginCallbackRunnable implements Runnable {
    public final WeakReference<LoginHelper.LoginErrorsCallback> reference;
    public final LoginType loginType;
    public final SbCasinoUserHelper sbCasinoUserHelper;

    public LoginCallbackRunnable(LoginType loginType, SbCasinoUserHelper sbCasinoUserHelper, WeakReference<LoginHelper.LoginErrorsCallback> weakReference) {
        this.reference = weakReference;
        this.loginType = loginType;
        this.sbCasinoUserHelper = sbCasinoUserHelper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SbCasinoUserHelper sbCasinoUserHelper = this.sbCasinoUserHelper;
        try {
            WeakReference<LoginHelper.LoginErrorsCallback> weakReference = this.reference;
            if (weakReference != null) {
                LoginHelper.LoginErrorsCallback loginErrorsCallback = weakReference.get();
                if (loginErrorsCallback != null) {
                    loginErrorsCallback.onLoginTypeChanged(this.loginType);
                }
            }
        } finally {
            // This runs in finally, so the in-progress flag is cleared even when the callback
            // throws.
            sbCasinoUserHelper.requestInProgress.set(false);
        }
    }
}
