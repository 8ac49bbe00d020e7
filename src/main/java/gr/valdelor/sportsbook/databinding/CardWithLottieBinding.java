package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the card layout's views. header is a nested binding, so its own views are reached through
 * header rather than as fields here.
 */
public final class CardWithLottieBinding implements androidx.viewbinding.ViewBinding {
   @NonNull
   public final MaterialCardView rootCard;
   @NonNull
   public final MaterialCardView badgeCard;
   @NonNull
   public final CasinoMoreInfoBinding header;
   @NonNull
   public final LottieAnimationView animation;
   @NonNull
   public final AppCompatImageView icon;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final TextView subtitleText;

   public CardWithLottieBinding(@NonNull MaterialCardView rootCard, @NonNull MaterialCardView badgeCard, @NonNull CasinoMoreInfoBinding header, @NonNull LottieAnimationView animation, @NonNull AppCompatImageView icon, @NonNull TextView titleText, @NonNull TextView subtitleText) {
      this.rootCard = rootCard;
      this.badgeCard = badgeCard;
      this.header = header;
      this.animation = animation;
      this.icon = icon;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   /**
    * rootCard, not badgeCard, is the view getRoot hands back to callers.
    */
   @Override
   @NonNull
   public final View getRoot() {
      return rootCard;
   }
}
