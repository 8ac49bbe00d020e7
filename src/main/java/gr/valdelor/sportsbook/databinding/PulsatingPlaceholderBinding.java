/*
 * Holds a PulsatingFrameLayout root with a pulse overlay view and a ring view as typed fields.
 * Only the constructor and getRoot are present, so callers supply all three views already found.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import common.widgets.PulsatingFrameLayout;

public final class PulsatingPlaceholderBinding implements ViewBinding {

  @NonNull
  public final PulsatingFrameLayout rootView;

  @NonNull
  public final View pulseOverlay;

  @NonNull
  public final View ringView;

  public PulsatingPlaceholderBinding(@NonNull PulsatingFrameLayout rootView,
      @NonNull View pulseOverlay, @NonNull View ringView) {
    this.rootView = rootView;
    this.pulseOverlay = pulseOverlay;
    this.ringView = ringView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }


}
