/*
 * Wraps a lone FrameLayout as a ViewBinding so it can be passed where a binding is expected; it
 * holds no child views.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameHolderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public FrameHolderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
