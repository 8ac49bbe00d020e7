/*
 * Wraps a layout whose root is itself a PulsatingFrameLayout with no child references; getRoot
 * returns that same view, and the binding is built only through its constructor.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import common.widgets.PulsatingFrameLayout;

public final class PulsatingFrameLayoutBinding implements ViewBinding {
  @NonNull
  public final PulsatingFrameLayout rootView;

  public PulsatingFrameLayoutBinding(@NonNull PulsatingFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
