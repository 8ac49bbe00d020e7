/*
 * Bundles a ConstraintLayout root with an inner container, a plain View and a text label.
 * Instances come only from the public constructor, which stores the four views unchecked, so the
 * caller must supply non-null views from the right layout.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintOverlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView label;

  public ConstraintOverlayBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout container, @NonNull View divider, @NonNull TextView label) {
    this.root = root;
    this.container = container;
    this.divider = divider;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}
