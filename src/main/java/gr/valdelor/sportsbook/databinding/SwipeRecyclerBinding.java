package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a feed layout whose root is a SwipeRefreshLayout. Three of its fields are nested bindings
 * rather than plain views, so their child views are reached through those bindings.
 */
public final class SwipeRecyclerBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final IconButtonBinding appBarLayout;

  @NonNull
  public final TimerHeaderBinding empty;

  @NonNull
  public final RecyclerView feedRecycler;

  /**
   * Has the same type as rootView. Code that sets refresh state should use this field
   * consistently, because the shown code does not prove it is the same object as rootView.
   */
  @NonNull
  public final SwipeRefreshLayout feedRefreshContainer;

  @NonNull
  public final FrameLayout oddsTracker;

  @NonNull
  public final MatchRowBinding oddsHeaderBack;

  @NonNull
  public final View spacer;

  public SwipeRecyclerBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull IconButtonBinding appBarLayout, @NonNull TimerHeaderBinding empty,
      @NonNull RecyclerView feedRecycler, @NonNull SwipeRefreshLayout feedRefreshContainer,
      @NonNull FrameLayout oddsTracker, @NonNull MatchRowBinding oddsHeaderBack,
      @NonNull View spacer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.empty = empty;
    this.feedRecycler = feedRecycler;
    this.feedRefreshContainer = feedRefreshContainer;
    this.oddsTracker = oddsTracker;
    this.oddsHeaderBack = oddsHeaderBack;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
