package common.activities;

import androidx.activity.ComponentActivity;

/**
 * Context-available listener that runs injection for Hilt_CommonActivity once a context is
 * present.
 */
public final class CommonActivityInjector implements androidx.activity.contextaware.b_2 {
  public final Hilt_CommonActivity activity;

  public CommonActivityInjector(Hilt_CommonActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(ComponentActivity componentActivity) {
    activity.inject();
  }
}
