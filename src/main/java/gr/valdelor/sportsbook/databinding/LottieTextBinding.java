/*
 * Holds a constraint layout root with a title text, a Lottie animation view and a subtitle text,
 * and returns the root from getRoot.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView subtitleText;

  /**
   * titleText and subtitleText share the TextView type, so swapping them compiles but points each
   * field at the other view.
   */
  public LottieTextBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
      @NonNull LottieAnimationView animationView, @NonNull TextView subtitleText) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.animationView = animationView;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
