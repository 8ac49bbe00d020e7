/*
 * Binds a FrameLayout that holds a loading-state include, an empty-state include and a ViewPager2.
 * bind uses nested null checks instead of a labelled block. id is overwritten before each lookup,
 * so when any check fails it still names the missing view. The two includes are bound through
 * their own classes only after all three lookups succeed.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;
import androidx.viewpager2.widget.ViewPager2;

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

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  /** Finds each view of the layout by its id, as the generated bindings do. */
  @NonNull
  public static ViewPagerLayoutBinding bind(@NonNull View rootView) {
    // Starting id at the first lookup means a failure here already reports loadingState.
    int id = R.id.loadingState;
    View loadingState = ViewBindings.findChildViewById(rootView, id);
    if (loadingState != null) {
      id = R.id.emptyState;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState != null) {
        id = R.id.pager;
        ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
        if (pager != null) {
          // The nested binds run here, so ProgressLoadingBinding can still throw for a missing
          // progress bar after this method's own checks have passed. The root is cast to
          // FrameLayout.
          return new ViewPagerLayoutBinding((FrameLayout) rootView, ProgressLoadingBinding.bind(loadingState), TabsAppBarBinding.bind(emptyState), pager);
        }
      }
    }
    // Reached when any lookup returns null. For example, with loadingState found but emptyState
    // absent, id holds R.id.emptyState and the message ends in id/emptyState.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
