/*
 * Gives typed access to a carousel rooted at a HowToPlayInstructionsCarouselView: a ViewPager2
 * named pager, a LinearLayout named indicatorContainer and a title text. It only stores the views
 * passed in; any wiring between them happens outside this class.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import loyalty.customviews.howtoplay.instructions.HowToPlayInstructionsCarouselView;

public final class InstructionsCarouselBinding implements ViewBinding {
  @NonNull
  public final HowToPlayInstructionsCarouselView rootView;

  /**
   * ViewPager2 shows pages from an adapter set on it, and the binding does not set one.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final TextView titleText;

  public InstructionsCarouselBinding(@NonNull HowToPlayInstructionsCarouselView rootView,
      @NonNull ViewPager2 pager, @NonNull LinearLayout indicatorContainer,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.pager = pager;
    this.indicatorContainer = indicatorContainer;
    this.titleText = titleText;
  }

  @Override @NonNull
  public final View getRoot() {
    return rootView;
  }

}
