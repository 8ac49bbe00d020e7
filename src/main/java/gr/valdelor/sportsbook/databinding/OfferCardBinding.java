package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.views.OfferCardView;

/**
 * Binds a LinearLayout root that wraps a single OfferCardView.
 */
public final class OfferCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final OfferCardView offerCard;

  public OfferCardBinding(@NonNull LinearLayout rootView, @NonNull OfferCardView offerCard) {
    this.rootView = rootView;
    this.offerCard = offerCard;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
