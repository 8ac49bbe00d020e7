/*
 * Runs Hilt injection for one of three activity bases once a context becomes available, picking
 * the base by the type given at construction.
 */
package common.activities;

import androidx.activity.ComponentActivity;

import common.fragments.Hilt_MaintenanceActivity;

import gr.valdelor.sportsbook.activities.BaseActivity;
import gr.valdelor.sportsbook.activities.Hilt_WalkThroughActivity;

public final class ContextAvailableCallback implements androidx.activity.contextaware.OnContextAvailableListener {
  public final int type;
  public final BaseActivity activity;

  public ContextAvailableCallback(BaseActivity a, int i) {
    this.type = i;
    this.activity = a;
  }

  @Override
  public final void onContextAvailable(android.content.Context componentActivity) {
    // Types 0 and 1 select the offers shell and maintenance bases, and every other value falls to
    // the walk-through base. The cast throws if the activity is not of the chosen base.
    switch (this.type) {
      case 0:
        ((Hilt_OffersShellActivity) this.activity).inject();
        return;
      case 1:
        ((Hilt_MaintenanceActivity) this.activity).inject();
        return;
      default:
        ((Hilt_WalkThroughActivity) this.activity).inject();
        return;
    }
  }
}
