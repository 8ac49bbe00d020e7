/*
 * Runs the wrapped activity's inject method when the context-available callback fires, so Hilt
 * injection of Hilt_CommonActivity happens at that point; the passed context is not used.
 */
package common.activities;

import androidx.activity.ComponentActivity;

public final class CommonActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
  public final Hilt_CommonActivity activity;

  public CommonActivityInjector(Hilt_CommonActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(android.content.Context componentActivity) {
    activity.inject();
  }
}
