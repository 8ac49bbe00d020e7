/*
 * Persists a switch's state: every check change writes the new boolean under the key
 * SHOW_BET_OF_DAY through the activity's settings helper.
 */
package common.activities;

import android.widget.CompoundButton;

public final class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {
  public final SettingsActivity activity;

  public SettingsCheckedListener(SettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton v, boolean isChecked) {
    SettingsActivity activity = this.activity;
    int DEFAULT_STATE = SettingsActivity.DEFAULT_STATE;
    activity.settingsHelper.putBoolean(
        "SHOW_BET_OF_DAY", isChecked, false);
  }
}
