/*
 * Groups a FrameLayout root with a ConstraintLayout container, an icon, top and bottom
 * ComposeViews, a HorizontalScrollviewSwipeToRefresh and a nested ProgressLoadingBinding header.
 * The class has only its constructor and getRoot, so whoever constructs it must resolve every
 * view.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import common.views.HorizontalScrollviewSwipeToRefresh;

public final class FrameScrollRefreshBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ComposeView topCompose;

  /**
   * header is held as a binding object rather than a view, so its children are reached through
   * that nested binding.
   */
  @NonNull
  public final ProgressLoadingBinding header;

  @NonNull
  public final HorizontalScrollviewSwipeToRefresh refreshLayout;

  @NonNull
  public final ComposeView bottomCompose;

  public FrameScrollRefreshBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView icon,
      @NonNull ComposeView topCompose, @NonNull ProgressLoadingBinding header,
      @NonNull HorizontalScrollviewSwipeToRefresh refreshLayout,
      @NonNull ComposeView bottomCompose) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.topCompose = topCompose;
    this.header = header;
    this.refreshLayout = refreshLayout;
    this.bottomCompose = bottomCompose;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
