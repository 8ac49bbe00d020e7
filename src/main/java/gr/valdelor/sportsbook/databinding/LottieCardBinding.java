package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/**
 * MaterialCardView root showing a Lottie animation with a title and subtitle.
 */
public final class LottieCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Card, animation and texts are stored as passed.
   */
  public LottieCardBinding(@NonNull MaterialCardView root,
      @NonNull LottieAnimationView animation, @NonNull TextView title,
      @NonNull TextView subtitle) {
    this.root = root;
    this.animation = animation;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}
