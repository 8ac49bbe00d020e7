/*
 * Calls inject on the held My Account Hilt base activity as soon as its context becomes available;
 * the context argument is not read.
 */
package common.activities;

import androidx.activity.ComponentActivity;

public final class MyAccountContextAvailableListener implements androidx.activity.contextaware.OnContextAvailableListener {
  public final Hilt_MyAccountActivity activity;

  public MyAccountContextAvailableListener(Hilt_MyAccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(android.content.Context componentActivity) {
    this.activity.inject();
  }
}
