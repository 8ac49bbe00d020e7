/*
 * Binds an existing in-game strip: a LinearLayout holding a panic-button container, a ComposeView
 * and a TopBannerView. bind casts the root, then looks up the three children in that order, and
 * builds the binding only when all of them are present.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

import common.services.responsible_gaming.top_banner.ui.TopBannerView;

public final class InGameBannerBinding implements androidx.viewbinding.ViewBinding {
   @NonNull
   public final LinearLayout rootView;
   @NonNull
   public final FrameLayout panicButtonContainer;
   @NonNull
   public final ComposeView timersView;
   @NonNull
   public final TopBannerView topBanner;

   public InGameBannerBinding(@NonNull LinearLayout rootView,
       @NonNull FrameLayout panicButtonContainer, @NonNull ComposeView timersView,
       @NonNull TopBannerView topBanner) {
      this.rootView = rootView;
      this.panicButtonContainer = panicButtonContainer;
      this.timersView = timersView;
      this.topBanner = topBanner;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootView;
   }

   @NonNull
   public static InGameBannerBinding bind(@NonNull View rootView) {
      // The cast comes before any lookup, so a root of another type throws ClassCastException even
      // when every child is there.
      LinearLayout root = (LinearLayout) rootView;
      // i is set before each lookup so the error below names the first missing child.
      int i = R.id.panic_button_container;
      FrameLayout panicButtonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.panic_button_container);
      if (panicButtonContainer != null) {
        i = R.id.timersWithProfitAndLoss;
        // The ComposeView found under timersWithProfitAndLoss is stored in the timersView field.
        ComposeView timersWithProfitAndLoss = (ComposeView) ViewBindings.findChildViewById(rootView, R.id.timersWithProfitAndLoss);
        if (timersWithProfitAndLoss != null) {
          i = R.id.top_banner_in_game;
          TopBannerView topBannerInGame = (TopBannerView) ViewBindings.findChildViewById(rootView, R.id.top_banner_in_game);
          if (topBannerInGame != null) {
            return new InGameBannerBinding(root, panicButtonContainer, timersWithProfitAndLoss, topBannerInGame);
          }
        }
      }
      // For example, when the first two children exist but top_banner_in_game does not, i holds
      // that id and the message names it.
      String missingId = rootView.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
