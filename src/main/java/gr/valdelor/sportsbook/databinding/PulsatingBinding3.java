/*
 * Minimal binding whose root and only view is a PulsatingFrameLayout, passed to the constructor
 * and returned by getRoot.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import common.widgets.PulsatingFrameLayout;

public final class PulsatingBinding3 implements ViewBinding {
  @NonNull
  public final PulsatingFrameLayout rootView;

  public PulsatingBinding3(@NonNull PulsatingFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
