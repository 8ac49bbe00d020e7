/*
 * Wraps a ConstraintLayout root together with a second ConstraintLayout reference, both supplied
 * by the caller and kept in final fields.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintPairBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field is separate from rootView, and the constructor does not check whether both refer to
   * the same view.
   */
  @NonNull
  public final ConstraintLayout root;

  public ConstraintPairBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
