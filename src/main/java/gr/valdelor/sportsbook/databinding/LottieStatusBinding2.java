/*
 * Holds a constraint layout root with a title, a Lottie animation view, a subtitle and a nested
 * footer binding. The footer is a FooterBinding rather than a view, so its views are reached
 * through footerView's own fields. getRoot returns the constraint layout.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieStatusBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LottieAnimationView storyLogo;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final FooterBinding footerView;

  /**
   * All five arguments are stored as given; nothing ties footerView's root to rootLayout, and
   * titleText and subtitleText share a type, so swapping them compiles.
   */
  public LottieStatusBinding2(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
      @NonNull LottieAnimationView storyLogo, @NonNull TextView subtitleText,
      @NonNull FooterBinding footerView) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.storyLogo = storyLogo;
    this.subtitleText = subtitleText;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
