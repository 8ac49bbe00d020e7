/*
 * Wraps a single PulsatingFrameLayout as the binding's root; the constructor stores it and getRoot
 * returns it, with no child views to look up.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import common.widgets.PulsatingFrameLayout;

public final class PulsatingBinding2 implements ViewBinding {
  @NonNull
  public final PulsatingFrameLayout rootView;

  public PulsatingBinding2(@NonNull PulsatingFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
