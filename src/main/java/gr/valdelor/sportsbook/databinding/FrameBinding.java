/*
 * Wraps a single FrameLayout as a ViewBinding with no child fields, so code that expects a binding
 * can use a bare frame.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public FrameBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override @NonNull
  public final View getRoot() {
    return rootView;
  }

}
