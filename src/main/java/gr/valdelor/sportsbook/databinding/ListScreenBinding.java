/*
 * Holds the views of a list screen rooted in a frame layout: an app bar, two Compose hosts, two
 * RecyclerViews, a swipe-to-refresh container, a stories widget and an included empty-state
 * layout. All of them are received already resolved through the constructor and stored unchanged,
 * and getRoot returns the frame.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import common.widgets.StoriesWidget;

public final class ListScreenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ComposeView composeView2;

  /**
   * The empty state is an included layout held as its own binding, so its views are reached
   * through emptyState and not directly here.
   */
  @NonNull
  public final PulsatingFrameLayoutBinding2 emptyState;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView list2;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final StoriesWidget widgetStories;

  /**
   * Arguments come in the same order as the fields are declared, and each is assigned as given
   * without checks.
   */
  public ListScreenBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ComposeView composeView, @NonNull ComposeView composeView2,
      @NonNull PulsatingFrameLayoutBinding2 emptyState, @NonNull RecyclerView list,
      @NonNull RecyclerView list2, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull StoriesWidget widgetStories) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.composeView = composeView;
    this.composeView2 = composeView2;
    this.emptyState = emptyState;
    this.list = list;
    this.list2 = list2;
    this.swipeRefresh = swipeRefresh;
    this.widgetStories = widgetStories;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
