package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * ConstraintLayout root with a Flow helper and a separator View.
 */
public final class FlowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Flow flow;

  @NonNull
  public final View separator;

  /**
   * Stored as given; separator is typed View, so only View methods apply.
   */
  public FlowBinding(@NonNull ConstraintLayout root, @NonNull Flow flow,
      @NonNull View separator) {
    this.root = root;
    this.flow = flow;
    this.separator = separator;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}
