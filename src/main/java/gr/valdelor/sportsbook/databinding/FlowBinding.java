/*
 * Binds the flow layout, a ConstraintLayout holding a Flow helper and a separator view. inflate
 * feeds a freshly inflated root to bind, which checks both children before building the binding.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

public final class FlowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Flow flow;

  @NonNull
  public final View separator;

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

  /**
   * Inflates the flow layout without a parent (the more-actions sheet adds its action views to the
   * root).
   */
  @NonNull
  public static FlowBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.flow, null, false));
  }

  @NonNull
  public static FlowBinding bind(@NonNull View rootView) {
    // Nested ifs fall through to the throw instead of using a labelled block. id is updated before
    // each lookup, so it names whichever view was not found; for example, a found flow with a
    // missing separator gives R.id.separator.
    int id = R.id.flow;
    Flow flow = ViewBindings.findChildViewById(rootView, id);
    if (flow != null) {
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator != null) {
        // The root is cast to ConstraintLayout, which must be the layout's top element.
        return new FlowBinding((ConstraintLayout) rootView, flow, separator);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
