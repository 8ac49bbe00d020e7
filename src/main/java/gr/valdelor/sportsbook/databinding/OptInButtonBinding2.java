package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import loyalty.customviews.common.optinButton.OptInButtonView;

/**
 * Holds the opt-in button's icon, Lottie animation, progress bar and text. The root is the
 * OptInButtonView itself, so the binding's views are that view's children.
 */
public final class OptInButtonBinding2 implements ViewBinding {
  @NonNull
  public final OptInButtonView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView text;

  public OptInButtonBinding2(@NonNull OptInButtonView rootView, @NonNull ImageView icon,
      @NonNull LottieAnimationView lottieAnimation, @NonNull ProgressBar progressBar,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.lottieAnimation = lottieAnimation;
    this.progressBar = progressBar;
    this.text = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
