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
  public final IconButtonBinding header;

  @NonNull
  public final TimerHeaderBinding balanceHeader;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Has the same type as rootView. Code that sets refresh state should use this field
   * consistently, because the shown code does not prove it is the same object as rootView.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout oddsTracker;

  @NonNull
  public final MatchRowBinding oddsHeaderBack;

  @NonNull
  public final View divider;

  public SwipeRecyclerBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull IconButtonBinding header, @NonNull TimerHeaderBinding balanceHeader,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull FrameLayout oddsTracker, @NonNull MatchRowBinding oddsHeaderBack,
      @NonNull View divider) {
    this.rootView = rootView;
    this.header = header;
    this.balanceHeader = balanceHeader;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.oddsTracker = oddsTracker;
    this.oddsHeaderBack = oddsHeaderBack;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
