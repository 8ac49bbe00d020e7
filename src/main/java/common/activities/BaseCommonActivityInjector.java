package common.activities;

import androidx.activity.ComponentActivity;

/**
 * Context-available listener that runs injection for Hilt_BaseCommonActivity once a context is
 * present.
 */
public final class BaseCommonActivityInjector implements androidx.activity.contextaware.b_2 {
  public final Hilt_BaseCommonActivity activity;

  public BaseCommonActivityInjector(Hilt_BaseCommonActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(ComponentActivity componentActivity) {
    activity.inject();
  }
}
