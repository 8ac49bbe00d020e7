/*
 * Groups typed references for a collapsing header screen: a FrameLayout root containing an app bar
 * with a collapsing toolbar, two Compose hosts, a markets RecyclerView, a swipe-refresh layout and
 * a nested coordinator. Two members, DualCardComposeBinding and HeaderContentBinding, are bindings
 * for included sub-layouts rather than views, so callers reach those views through one more field
 * step. There is no inflate or bind method here. The class is filled only through its constructor,
 * which stores every argument unchanged in a final field.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import gr.valdelor.sportsbook.ui.widgets.NestedCoordinatorLayout;

public final class CollapsingHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout ablHeaderHolder;

  @NonNull
  public final ComposeView bottomCompose;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * This is a nested binding rather than a view; its own getRoot returns the included layout's top
   * view.
   */
  @NonNull
  public final DualCardComposeBinding composeToolbar;

  @NonNull
  public final LinearLayout content;

  /**
   * This nested binding covers the header's content. Reach its views through its fields rather
   * than through id lookups on rootView.
   */
  @NonNull
  public final HeaderContentBinding headerContent;

  @NonNull
  public final NestedCoordinatorLayout nestedScrollView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView rvMarkets;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  public CollapsingHeaderBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout ablHeaderHolder,
      @NonNull ComposeView bottomCompose, @NonNull ComposeView composeView,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull DualCardComposeBinding composeToolbar, @NonNull LinearLayout content,
      @NonNull HeaderContentBinding headerContent, @NonNull NestedCoordinatorLayout nestedScrollView,
      @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView rvMarkets,
      @NonNull SwipeRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.ablHeaderHolder = ablHeaderHolder;
    this.bottomCompose = bottomCompose;
    this.composeView = composeView;
    this.collapsingToolbar = collapsingToolbar;
    this.composeToolbar = composeToolbar;
    this.content = content;
    this.headerContent = headerContent;
    this.nestedScrollView = nestedScrollView;
    this.relativeLayout = relativeLayout;
    this.rvMarkets = rvMarkets;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
