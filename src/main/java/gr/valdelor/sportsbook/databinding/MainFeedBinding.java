package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the main feed screen, rooted in a SwipeRefreshLayout. It also holds a second
 * SwipeRefreshLayout, a RecyclerView, a ComposeView and several included layouts. Some include
 * types are used twice: StatsCardBinding for top and bottom, and StatsItemBinding for filter and
 * sort.
 */
public final class MainFeedBinding implements ViewBinding {

  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatsCardBinding topInclude;

  @NonNull
  public final StatsItemBinding filterInclude;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final FragmentToolbarBinding bannerInclude;

  @NonNull
  public final StatsCardBinding bottomInclude;

  @NonNull
  public final ProgressLoadingBinding progressInclude;

  @NonNull
  public final MotionCardBinding promoInclude;

  @NonNull
  public final StatsItemBinding sortInclude;

  @NonNull
  public final SortBarBinding errorInclude;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ErrorBinding errorBanner;

  @NonNull
  public final SwipeRefreshLayout secondaryRefresh;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Nineteen parameters, several sharing a type (two StatsCardBinding, two StatsItemBinding, two
   * LinearLayout, two SwipeRefreshLayout). A swapped argument still compiles, so keep the call
   * site aligned with the field order.
   */
  public MainFeedBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView emptyIcon,
      @NonNull RecyclerView recyclerView, @NonNull StatsCardBinding topInclude,
      @NonNull StatsItemBinding filterInclude, @NonNull ComposeView composeView,
      @NonNull LinearLayout topBar, @NonNull FragmentToolbarBinding bannerInclude,
      @NonNull StatsCardBinding bottomInclude, @NonNull ProgressLoadingBinding progressInclude,
      @NonNull MotionCardBinding promoInclude, @NonNull StatsItemBinding sortInclude,
      @NonNull SortBarBinding errorInclude, @NonNull LinearLayout bottomBar,
      @NonNull FrameLayout frameContainer, @NonNull ErrorBinding errorBanner,
      @NonNull SwipeRefreshLayout secondaryRefresh, @NonNull View divider,
      @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.emptyIcon = emptyIcon;
    this.recyclerView = recyclerView;
    this.topInclude = topInclude;
    this.filterInclude = filterInclude;
    this.composeView = composeView;
    this.topBar = topBar;
    this.bannerInclude = bannerInclude;
    this.bottomInclude = bottomInclude;
    this.progressInclude = progressInclude;
    this.promoInclude = promoInclude;
    this.sortInclude = sortInclude;
    this.errorInclude = errorInclude;
    this.bottomBar = bottomBar;
    this.frameContainer = frameContainer;
    this.errorBanner = errorBanner;
    this.secondaryRefresh = secondaryRefresh;
    this.divider = divider;
    this.rootContainer = rootContainer;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

}
