/*
 * Holds typed references for a screen rooted at a HorizontalScrollviewSwipeToRefresh: an
 * AppBarLayout, a CoordinatorLayout, two ComposeViews, a FrameLayout, a RecyclerView, a second
 * view of the root's type and a footer. It does no lookup; it keeps the nine views passed to its
 * constructor.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import common.views.HorizontalScrollviewSwipeToRefresh;

public final class ScrollableAppBarBinding implements ViewBinding {
  @NonNull
  public final HorizontalScrollviewSwipeToRefresh rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * A ComposeView draws nothing until content is given to it with setContent; the same holds for
   * bottomCompose.
   */
  @NonNull
  public final ComposeView topCompose;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ComposeView bottomCompose;

  @NonNull
  public final RecyclerView recycler;

  /**
   * This field has the same type as rootView, and nothing here compares the two, so the
   * constructor accepts one object for both.
   */
  @NonNull
  public final HorizontalScrollviewSwipeToRefresh refreshLayout;

  @NonNull
  public final LinearLayout footer;

  public ScrollableAppBarBinding(@NonNull HorizontalScrollviewSwipeToRefresh rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinator,
      @NonNull ComposeView topCompose, @NonNull FrameLayout contentFrame,
      @NonNull ComposeView bottomCompose, @NonNull RecyclerView recycler,
      @NonNull HorizontalScrollviewSwipeToRefresh refreshLayout, @NonNull LinearLayout footer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.topCompose = topCompose;
    this.contentFrame = contentFrame;
    this.bottomCompose = bottomCompose;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.footer = footer;
  }

  @Override @NonNull
  public final View getRoot() {
    return rootView;
  }

}
