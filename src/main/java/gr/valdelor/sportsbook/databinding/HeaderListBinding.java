package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import common.views.headers.CommonHeaderView;

/**
 * Holds a screen with a title bar, two Compose header slots, a custom header view and a scrolling
 * list.
 */
public final class HeaderListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBarBinding appBarLayout;

  /**
   * There are two ComposeView slots, oddsHeader and oddsHeaderAboveFilters. Because they share a
   * type, the constructor order decides which one is which.
   */
  @NonNull
  public final ComposeView oddsHeader;

  @NonNull
  public final ComposeView oddsHeaderAboveFilters;

  /**
   * This is a CommonHeaderView from the project's common package, not a ViewPager, whatever its
   * name suggests.
   */
  @NonNull
  public final CommonHeaderView subTabsPager;

  @NonNull
  public final RecyclerView scrollable;

  public HeaderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarBinding appBarLayout, @NonNull ComposeView oddsHeader,
      @NonNull ComposeView oddsHeaderAboveFilters, @NonNull CommonHeaderView subTabsPager,
      @NonNull RecyclerView scrollable) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.oddsHeader = oddsHeader;
    this.oddsHeaderAboveFilters = oddsHeaderAboveFilters;
    this.subTabsPager = subTabsPager;
    this.scrollable = scrollable;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
