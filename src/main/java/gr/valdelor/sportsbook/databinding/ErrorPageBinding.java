/*
 * Binds the error_page layout: a FrameLayout root holding a fragment container view, a FrameLayout
 * container and an ErrorPageView. Both inflate overloads go through bind, which looks up the
 * children in a fixed order and throws on the first one missing. As a result, the private
 * constructor only ever receives a complete set.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;
import loyalty.customviews.common.ErrorPageView;

/**
 * The loyalty host page (LoyaltyHostFragment inflates it): the navigation host and the error page over it.
 */
public final class ErrorPageBinding implements ViewBinding {
  /**
   * Kept private, with getRoot as its only accessor; getRoot returns the narrower FrameLayout type
   * rather than View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final FrameLayout errorPageContainer;

  @NonNull
  public final ErrorPageView errorPageView;

  private ErrorPageBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView navHostFragment, @NonNull FrameLayout errorPageContainer, @NonNull ErrorPageView errorPageView) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
    this.errorPageContainer = errorPageContainer;
    this.errorPageView = errorPageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view. The root is added to parent afterwards only when
    // asked, and a null parent with attachToParent true would throw.
    View root = inflater.inflate(R.layout.error_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorPageBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      // Lookups run in this order. If both navHostFragment and errorPageView are missing, the
      // message names navHostFragment, the first failure.
      id = R.id.navHostFragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.errorPageContainer;
      FrameLayout errorPageContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorPageContainer == null) {
        break missingId;
      }

      id = R.id.errorPageView;
      ErrorPageView errorPageView = ViewBindings.findChildViewById(rootView, id);
      if (errorPageView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a FrameLayout.
      return new ErrorPageBinding((FrameLayout) rootView, navHostFragment, errorPageContainer, errorPageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
