/*
 * Reacts to the multi-factor step during login: closing finishes the login activity, entered
 * credentials go to onLoginSuccess with the flag false, and failure and resend are ignored.
 */
package common.activities;

import androidx.annotation.Nullable;

import common.multiplefactorauth.common.BaseMfaFragment;

public final class LoginMfaCallbacks implements BaseMfaFragment.MfaListener {
  public final LoginActivity activity;

  public LoginMfaCallbacks(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClose() {
    activity.finish();
  }

  @Override
  public final void onFailure(@Nullable String errors) {
  }

  @Override
  public final void onCredentialsEntered(@Nullable String id, @Nullable String userName) {
    activity.onLoginSuccess(id, userName, false);
  }

  @Override
  public final void onResend() {
  }
}
