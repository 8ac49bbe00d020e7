/*
 * Wraps a layout whose root is itself a ComposeView, exposing it both as the root and as the
 * content view. The three-argument inflate delegates to the two-argument one, which inflates
 * without attaching and casts the root, then attaches afterwards if asked. There is no child
 * lookup, so failure comes only from a null root or a root that is not a ComposeView.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.betano.sportsbook.R;

import java.util.Objects;

public final class GenericComposeViewHolderBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  /**
   * When built by inflate, this is the same object as rootView, because both come from the one
   * inflated root.
   */
  @NonNull
  public final ComposeView contentView;

  public GenericComposeViewHolderBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The root ComposeView, as the holders read it. */
  @NonNull
  public ComposeView getComposeView() {
    return rootView;
  }

  @NonNull
  public static GenericComposeViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached first, so the binding always wraps the ComposeView and not
    // the parent.
    GenericComposeViewHolderBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent.
      parent.addView(binding.rootView);
    }
    return binding;
  }

  @NonNull
  public static GenericComposeViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.generic_compose_view_holder, parent, false);
    // Throws a NullPointerException with the message rootView if inflation returned null, before
    // any cast is tried.
    Objects.requireNonNull(root, "rootView");
    ComposeView composeView = (ComposeView) root;

    return new GenericComposeViewHolderBinding((ComposeView) root, composeView);
  }
}
