/*
 * Inflates or binds a constraint layout that holds an included card, a divider and a close icon.
 * The included card is itself bound through GameTagCardBinding.bind, so this binding carries a
 * nested binding rather than a plain view. inflate feeds the new root into bind, which checks the
 * children in a fixed order and throws naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IncludedCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A nested binding, built by passing the child with id includedView to GameTagCardBinding.bind;
   * reach that layout's views through its fields.
   */
  @NonNull
  public final GameTagCardBinding includedView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView closeIcon;

  public IncludedCardBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull GameTagCardBinding includedView, @NonNull View divider,
      @NonNull AppCompatImageView closeIcon) {
    this.rootLayout = rootLayout;
    this.includedView = includedView;
    this.divider = divider;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static IncludedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludedCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so a non-null parent only supplies layout params; the root is added below
    // only when attachToParent is true, which requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.included_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludedCardBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.includedView;
      View includedView = ViewBindings.findChildViewById(rootView, id);
      if (includedView == null) {
        break missingId;
      }
      // The nested bind runs before divider and closeIcon are checked. Any exception it throws
      // propagates first, so in that case a missing divider or close icon is never reported.
      GameTagCardBinding binding_includedView = GameTagCardBinding.bind(includedView);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of any other type throws
      // ClassCastException after every child has been found.
      return new IncludedCardBinding((ConstraintLayout) rootView, binding_includedView, divider, closeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
