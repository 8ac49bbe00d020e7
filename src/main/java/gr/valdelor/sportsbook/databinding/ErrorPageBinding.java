package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import loyalty.customviews.common.ErrorPageView;

/**
 * FrameLayout root holding an inner frame, an error page view and a fragment container.
 */
public final class ErrorPageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ErrorPageView errorPage;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * All four views are stored as given; getRoot returns the outer frame, not container.
   */
  public ErrorPageBinding(@NonNull FrameLayout root, @NonNull FrameLayout container,
      @NonNull ErrorPageView errorPage, @NonNull FragmentContainerView fragmentContainer) {
    this.root = root;
    this.container = container;
    this.errorPage = errorPage;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}
