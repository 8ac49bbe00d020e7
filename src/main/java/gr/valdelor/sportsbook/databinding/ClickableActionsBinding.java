/*
 * Connects the dialog_age_warning_configurable layout to four typed child references plus its
 * LinearLayout root. inflate creates the view tree detached, optionally adds it to the given
 * parent, and then calls bind. bind resolves mainText, closeButton, negativeButton and
 * actionButtonsLayout in that order. The first view not found stops the lookup and is reported by
 * resource name in a NullPointerException. The constructor is private, so instances come only
 * through bind.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;
import common.widgets.ClickableFrameLayout;

/**
 * A title, close button and a clickable action in its buttons row, all under a LinearLayout root (the configurable
 * age-warning dialog: main text, close button, negative action).
 */
public final class ClickableActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView mainText;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final ClickableFrameLayout negativeButton;

  @NonNull
  public final LinearLayout actionButtonsLayout;

  private ClickableActionsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView mainText, @NonNull AppCompatImageButton closeButton, @NonNull ClickableFrameLayout negativeButton, @NonNull LinearLayout actionButtonsLayout) {
    this.rootView = rootView;
    this.mainText = mainText;
    this.closeButton = closeButton;
    this.negativeButton = negativeButton;
    this.actionButtonsLayout = actionButtonsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClickableActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false means the root is neither attached nor given
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClickableActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the dialog root itself;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_age_warning_configurable, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, where parent must be non-null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClickableActionsBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    // Lookups run in a fixed order, so when several views are missing the exception names only the
    // first of them, for example closeButton even if negativeButton is also absent.
    missingId: {
      id = R.id.mainText;
      AppCompatTextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      ClickableFrameLayout negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.actionButtonsLayout;
      LinearLayout actionButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsLayout == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; a different root type throws ClassCastException
      // rather than the missing-view exception.
      return new ClickableActionsBinding((LinearLayout) rootView, mainText, closeButton, negativeButton, actionButtonsLayout);
    }
    // Reached only through a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
