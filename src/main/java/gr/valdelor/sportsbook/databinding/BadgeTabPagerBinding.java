package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout;

/**
 * Pairs a BadgeTabLayout with a ViewPager2 under one RelativeLayout root; fields are final and set
 * only here.
 */
public final class BadgeTabPagerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BadgeTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public BadgeTabPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull BadgeTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * The RelativeLayout root is what callers attach to a parent.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
