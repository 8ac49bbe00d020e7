/*
 * Routes two-factor authentication events during login: loaded data and a null failure both reopen
 * the two-factor screen, an error message is shown as a toast, entered credentials complete login,
 * and closing or resending finishes the activity.
 */
package common.activities;

import androidx.annotation.Nullable;

import com.betano.sportsbook.R;

import common.multiplefactorauth.common.BaseMfaFragment;
import common.multiplefactorauth.twofactorauth.TwoFactorAuthData;

public final class TwoFactorAuthCallbacks implements BaseMfaFragment.MfaListener {
  public final LoginActivity activity;
  public final TwoFactorAuthData data;

  public TwoFactorAuthCallbacks(LoginActivity activity, TwoFactorAuthData data) {
    this.activity = activity;
    this.data = data;
  }

  @Override
  public final void onClose() {
    activity.finish();
  }

  @Override
  public final void onFailure(@Nullable String errors) {
    // A null error reshows the screen with the data given at construction; an empty string is
    // replaced by the generic error text before the toast.
    if (errors != null) {
      if (errors.isEmpty()) {
        errors = activity.getString(R.string.generic___error);
      }
      activity.showErrorToast(errors);
    } else {
      LoginActivity.showTwoFactorAuth(activity, data);
    }
  }

  @Override
  public final void onDataLoaded(TwoFactorAuthData data) {
    LoginActivity.showTwoFactorAuth(activity, data);
  }

  @Override
  public final void onCredentialsEntered(@Nullable String id, @Nullable String userName) {
    activity.onLoginSuccess(id, userName, false);
  }

  @Override
  public final void onResend() {
    activity.finish();
  }
}
