/*
 * Calls inject on the held settings Hilt base activity as soon as its context becomes available;
 * the context argument is not read.
 */
package common.activities;

import androidx.activity.ComponentActivity;

public final class SettingsContextAvailableListener implements androidx.activity.contextaware.OnContextAvailableListener {
  public final Hilt_SettingsActivity activity;

  public SettingsContextAvailableListener(Hilt_SettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(android.content.Context componentActivity) {
    this.activity.inject();
  }
}
