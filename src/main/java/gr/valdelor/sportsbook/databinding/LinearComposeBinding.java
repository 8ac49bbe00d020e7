/*
 * Inflates the row_casino_my_top_wins_component_in_lobby layout and binds its ComposeView child
 * under a LinearLayout root. Only the three-argument inflate exists, so callers always state
 * parent and attachToParent; bind checks its single child with a plain if rather than a labelled
 * block.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

public final class LinearComposeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ComposeView composeContent;

  public LinearComposeBinding(@NonNull LinearLayout rootView, @NonNull ComposeView composeContent) {
    this.rootView = rootView;
    this.composeContent = composeContent;
  }

  @Override @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Layout params come from parent while attaching is left to addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_casino_my_top_wins_component_in_lobby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearComposeBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.compose_content;
    ComposeView composeContent = ViewBindings.findChildViewById(rootView, id);
    if (composeContent != null) {
      // A ClassCastException follows if the layout root is not a LinearLayout.
      return new LinearComposeBinding((LinearLayout) rootView, composeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
