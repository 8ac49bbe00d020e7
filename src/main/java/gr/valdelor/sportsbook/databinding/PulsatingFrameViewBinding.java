package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import common.widgets.PulsatingFrameLayout;

/**
 * Binding that exposes only its PulsatingFrameLayout root.
 */
public final class PulsatingFrameViewBinding implements ViewBinding {
  @NonNull
  public final PulsatingFrameLayout rootView;

  public PulsatingFrameViewBinding(@NonNull PulsatingFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
