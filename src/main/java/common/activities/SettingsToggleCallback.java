/*
 * Settles a settings toggle after an authentication prompt: confirm and cancel both disable the
 * setting and uncheck the switch, while success updates the helper's state with true and false.
 */
package common.activities;

import android.widget.CompoundButton;

public final class SettingsToggleCallback implements CommonActivity.AuthCallback {
  public final SettingsActivity activity;
  public final CompoundButton toggle;

  public SettingsToggleCallback(SettingsActivity activity, CompoundButton toggle) {
    this.activity = activity;
    this.toggle = toggle;
  }

  @Override
  public final void onConfirm() {
    activity.settingsHelper.setEnabled(false);
    toggle.setChecked(false);
  }

  @Override
  public final void onCancel() {
    activity.settingsHelper.setEnabled(false);
    toggle.setChecked(false);
  }

  @Override
  public final void onSuccess() {
    // On success the switch is left as it is.
    activity.settingsHelper.updateState(true, false);
  }
}
