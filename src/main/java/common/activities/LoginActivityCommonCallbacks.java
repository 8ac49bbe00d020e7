/*
 * Handles the login screen's authentication prompt: success starts biometric login with the flag
 * false, while confirm and cancel do nothing.
 */
package common.activities;

public final class LoginActivityCommonCallbacks implements CommonActivity.AuthCallback {
  public final LoginActivity activity;

  public LoginActivityCommonCallbacks(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onConfirm() {
  }

  @Override
  public final void onSuccess() {
    LoginActivity.loginWithBiometrics(activity, false);
  }

  @Override
  public final void onCancel() {
  }
}
