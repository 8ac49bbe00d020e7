/*
 * Binds a heading layout: a frame layout holding a label and a design-system heading view. Both
 * inflate overloads inflate the heading layout and pass the result to bind. bind looks up the two
 * children by id and either returns a complete binding or throws a NullPointerException that names
 * the first view it could not find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.betano.sportsbook.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.raltefen.kds.view.components.headingComponent.KDSHeadingView;

public final class HeadingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final KDSHeadingView headingView;

    public HeadingBinding(@NonNull FrameLayout rootLayout, @NonNull TextView labelText, @NonNull KDSHeadingView headingView) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.headingView = headingView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static HeadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and takes no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below, only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.heading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadingBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    // Any failed lookup breaks out of this block to the shared error path, so labelText is checked
    // first and headingView second.
    missingId: {
      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.headingView;
      KDSHeadingView headingView = ViewBindings.findChildViewById(rootView, id);
      if (headingView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type gives a
      // ClassCastException.
      return new HeadingBinding((FrameLayout) rootView, labelText, headingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
