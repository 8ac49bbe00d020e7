/*
 * Creates a binding for the compose_list layout, a LinearLayout holding a Compose host view and a
 * RecyclerView. inflate builds the tree and hands it to bind. bind confirms that both children
 * exist by id before wrapping the root, and otherwise throws a NullPointerException naming the
 * first missing id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.betano.sportsbook.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ComposeListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ComposeListBinding(@NonNull LinearLayout rootView, @NonNull ComposeView interactiveArea,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it; a null
    // parent here only means no layout params are derived.
    View root = inflater.inflate(R.layout.compose_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeListBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    // interactiveArea is checked before recyclerView, so if both are missing the message names
    // interactiveArea.
    missingId: {
      id = R.id.interactiveArea;
      ComposeView interactiveArea = ViewBindings.findChildViewById(rootView, id);
      if (interactiveArea == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ComposeListBinding((LinearLayout) rootView, interactiveArea, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
