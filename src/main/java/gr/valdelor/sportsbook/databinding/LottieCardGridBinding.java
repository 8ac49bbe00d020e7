package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/**
 * Card root holding a second card, a nested info panel binding, an animation, a badge image and
 * two texts.
 */
public final class LottieCardGridBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final MaterialCardView secondaryCard;

  @NonNull
  public final CasinoMoreInfoBinding2 infoPanel;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * infoPanel is a nested binding, so its children are reached through it, not root.
   */
  public LottieCardGridBinding(@NonNull MaterialCardView root,
      @NonNull MaterialCardView secondaryCard, @NonNull CasinoMoreInfoBinding2 infoPanel,
      @NonNull LottieAnimationView animation, @NonNull AppCompatImageView badge,
      @NonNull TextView title, @NonNull TextView subtitle) {
    this.root = root;
    this.secondaryCard = secondaryCard;
    this.infoPanel = infoPanel;
    this.animation = animation;
    this.badge = badge;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}
