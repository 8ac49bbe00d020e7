package common.activities;

import androidx.activity.ComponentActivity;

/**
 * Context-available listener that injects the My Account activity's dependencies once a context
 * exists.
 */
public final class MyAccountContextAvailableListener implements androidx.activity.contextaware.b_2 {
  public final Hilt_MyAccountActivity activity;

  public MyAccountContextAvailableListener(Hilt_MyAccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(ComponentActivity componentActivity) {
    // Runs before any injected field is read.
    this.activity.inject();
  }
}
