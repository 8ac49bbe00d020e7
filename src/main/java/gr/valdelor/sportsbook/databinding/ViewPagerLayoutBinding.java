package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding for a layout whose root is a FrameLayout holding a loading state, an empty state and a
 * ViewPager2. It has no bind or inflate method, so the caller must pass already-found views.
 */
public final class ViewPagerLayoutBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressLoadingBinding loadingState;

  @NonNull
  public final TabsAppBarBinding emptyState;

  @NonNull
  public final ViewPager2 pager;

  public ViewPagerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressLoadingBinding loadingState, @NonNull TabsAppBarBinding emptyState,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.loadingState = loadingState;
    this.emptyState = emptyState;
    this.pager = pager;
  }

  /**
   * Returns the FrameLayout root so the caller can attach or set the whole layout at once.
   */
  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

}
