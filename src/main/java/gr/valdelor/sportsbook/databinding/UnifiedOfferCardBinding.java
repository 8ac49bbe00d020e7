package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import prireNia.ui.custom_views.UnifiedOfferCardView;

/**
 * Root is a LinearLayout wrapping one UnifiedOfferCardView. Callers reach the card through
 * offerCard, not through getRoot.
 */
public final class UnifiedOfferCardBinding implements androidx.viewbinding.ViewBinding {
   @NonNull
   public final LinearLayout rootView;
   @NonNull
   public final UnifiedOfferCardView offerCard;

   public UnifiedOfferCardBinding(@NonNull LinearLayout rootView,
       @NonNull UnifiedOfferCardView offerCard) {
      this.rootView = rootView;
      this.offerCard = offerCard;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootView;
   }
}
