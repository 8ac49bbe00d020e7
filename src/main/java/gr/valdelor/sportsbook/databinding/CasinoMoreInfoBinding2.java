/*
 * Binds an already inflated layout whose root is a FrameLayout. bind first checks that the card
 * and the game-tag image exist below the root, and then wraps the root.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;
import com.google.android.material.card.MaterialCardView;

public final class CasinoMoreInfoBinding2 implements androidx.viewbinding.ViewBinding {
   @NonNull
   public final FrameLayout rootView;
   @NonNull
   public final FrameLayout container;

   public CasinoMoreInfoBinding2(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
      this.rootView = rootView;
      this.container = container;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootView;
   }

   @NonNull
   public static CasinoMoreInfoBinding2 bind(@NonNull View rootView) {
      // i holds the id being looked up, so the exception below names the first view that is
      // missing; the card is checked before the image.
      int i = R.id.cv_casino_more_info;
      MaterialCardView cvCasinoMoreInfo = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.cv_casino_more_info);
      if (cvCasinoMoreInfo != null) {
        FrameLayout container = (FrameLayout) rootView;
        i = R.id.iv_game_tag;
        AppCompatImageView ivGameTag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_game_tag);
        if (ivGameTag != null) {
          // Both fields get the root FrameLayout; the card and the image found above only have to
          // exist.
          return new CasinoMoreInfoBinding2(container, container);
        }
      }
      String missingId = rootView.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
