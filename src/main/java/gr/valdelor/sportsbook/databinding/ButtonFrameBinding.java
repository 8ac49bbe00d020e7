/*
 * Wraps the button_frame layout so callers get typed references to its FrameLayout root, a Button,
 * a label TextView and a top border view instead of looking each up by id. Either inflate overload
 * builds the view tree and hands it to bind. bind finds each child once and throws, naming the
 * first id that is missing.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.betano.sportsbook.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ButtonFrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final Button buttonView;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final View topBorder;

    public ButtonFrameBinding(@NonNull FrameLayout rootView, @NonNull Button buttonView,
            @NonNull TextView labelView, @NonNull View topBorder) {
        this.rootView = rootView;
        this.buttonView = buttonView;
        this.labelView = labelView;
        this.topBorder = topBorder;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static ButtonFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root even though it is not
    // attached here; attaching is done separately by addView, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.button_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonFrameBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.buttonView;
      Button buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.labelView;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.topBorder;
      View topBorder = ViewBindings.findChildViewById(rootView, id);
      if (topBorder == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast needs the layout's root to be a
      // FrameLayout, and any other type throws ClassCastException.
      return new ButtonFrameBinding((FrameLayout) rootView, buttonView, labelView, topBorder);
    }
    // For example, if buttonView is found but labelView is absent, the break leaves id at
    // R.id.labelView, and that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
