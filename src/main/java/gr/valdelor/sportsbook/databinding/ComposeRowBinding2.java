/*
 * Wraps a ConstraintLayout row that holds a ComposeView, a divider and an arrow icon in typed
 * fields. The inflate overloads inflate the row layout and pass its root to bind. bind finds the
 * three children in order and stops at the first absent one with a NullPointerException naming its
 * resource id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.betano.sportsbook.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ComposeRowBinding2 implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView arrowIcon;

  public ComposeRowBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull View divider,
      @NonNull AppCompatImageView arrowIcon) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.divider = divider;
    this.arrowIcon = arrowIcon;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeRowBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the row is inflated unattached, and the layout_ attributes on its root
    // produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeRowBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params. Attachment happens below, so the returned binding
    // always wraps the row root.
    View root = inflater.inflate(R.layout.compose_row2, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeRowBinding2 bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.composeView;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of another class under this id fails with ClassCastException.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.arrowIcon;
      AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind must receive the row's own root.
      return new ComposeRowBinding2((ConstraintLayout) rootView, composeView, divider, arrowIcon);
    }
    // Reached only through a break, when id holds the failed lookup. For example, a missing arrow
    // icon gives a name ending in id/arrowIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
