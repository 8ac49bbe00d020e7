/*
 * Binds the linear_section layout, a LinearLayout root whose one required child, with id header,
 * is itself bound as a PlaySomethingBinding. inflate creates the tree detached, optionally adds it
 * to the parent, and then calls bind. bind locates the header view and delegates to
 * PlaySomethingBinding.bind for its contents.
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
import androidx.viewbinding.ViewBinding;

public final class LinearSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PlaySomethingBinding header;

  public LinearSectionBinding(@NonNull LinearLayout rootView, @NonNull PlaySomethingBinding header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached keeps the returned view the section root; it is added to the parent only
    // if asked.
    View root = inflater.inflate(R.layout.linear_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearSectionBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    // Only one lookup runs inside the labeled block, so a failure here always reports the header
    // id.
    missingId: {
      id = R.id.header;
      // Looked up as a plain View because the nested binding, not this class, handles the header's
      // concrete type.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is bound at construction time, so a LinearSectionBinding always carries a ready
      // nested binding.
      PlaySomethingBinding binding_header = PlaySomethingBinding.bind(header);

      // The root cast assumes a LinearLayout; any other root type throws ClassCastException.
      return new LinearSectionBinding((LinearLayout) rootView, binding_header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
