/*
 * Connects the MFA fragment's listener to LoginActivity: closing finishes the activity, and
 * entered credentials are forwarded to onLoginSuccess.
 */
package common.activities;

import androidx.annotation.Nullable;

import common.multiplefactorauth.common.BaseMfaFragment;

public final class LoginMfaCallbacks2 implements BaseMfaFragment.MfaListener {
    public LoginMfaCallbacks2(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // common.multiplefactorauth.common.BaseMfaFragment.MfaListener
    public final void onClose() {
        this.activity.finish();
    }

    @Override // common.multiplefactorauth.common.BaseMfaFragment.MfaListener
    public final void onCredentialsEntered(@Nullable String username, @Nullable String password) {
        LoginActivity loginActivity = this.activity;
        // Username and password may be null and pass through unchanged; the third argument is
        // always false, unlike LoginResponseCallback2, which passes its isLoginFlow value.
        loginActivity.onLoginSuccess(username, password, false);
    }

    @Override // common.multiplefactorauth.common.BaseMfaFragment.MfaListener
    public final void onFailure(@Nullable String message) {
    }

    @Override // common.multiplefactorauth.common.BaseMfaFragment.MfaListener
    public final void onResend() {
    }

    public final LoginActivity activity;
}
