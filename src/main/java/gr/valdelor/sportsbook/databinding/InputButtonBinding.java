/*
 * Binds the input_button layout, a CardView holding a clear button, a progress loader, a
 * hidden-hint text and a search EditText. Both inflate overloads hand the new root to bind, which
 * looks up the four children in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.betano.sportsbook.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.raltefen.kds.view.components.buttonXmlComponent.LegacyKdsButtonView;

public final class InputButtonBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LegacyKdsButtonView clearButton;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView tvHiddenHint;

  @NonNull
  public final EditText tvSearchHint;

  public InputButtonBinding(@NonNull CardView rootView, @NonNull LegacyKdsButtonView clearButton,
      @NonNull ProgressBar loader, @NonNull TextView tvHiddenHint,
      @NonNull EditText tvSearchHint) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.loader = loader;
    this.tvHiddenHint = tvHiddenHint;
    this.tvSearchHint = tvSearchHint;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InputButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing attachToRoot as false still lets a non-null parent supply layout params, and
    // attaching is done by hand afterwards; if attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.input_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputButtonBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw below.
    missingId: {
      id = R.id.clearButton;
      LegacyKdsButtonView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.tvHiddenHint;
      TextView tvHiddenHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHiddenHint == null) {
        break missingId;
      }

      id = R.id.tvSearchHint;
      EditText tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      // This is reached only when all four views exist; the root must be a CardView or the cast
      // throws ClassCastException.
      return new InputButtonBinding((CardView) rootView, clearButton, loader, tvHiddenHint, tvSearchHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
