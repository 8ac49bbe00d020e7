package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import common.widgets.PulsatingFrameLayout;

/**
 * Binding with no child fields; the PulsatingFrameLayout root is its only view.
 */
public final class PulsatingFrameBinding implements ViewBinding {
  @NonNull
  public final PulsatingFrameLayout rootView;

  public PulsatingFrameBinding(@NonNull PulsatingFrameLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Returns the pulsating root itself.
   */
  @Override @NonNull
  public final View getRoot() {
    return rootView;
  }

}
