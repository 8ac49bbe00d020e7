package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.views.OfferInfoMessageView;

/**
 * The root is the OfferInfoMessageView itself, so its icon and texts are its own children.
 */
public final class OfferInfoMessageBinding implements ViewBinding {
  @NonNull
  public final OfferInfoMessageView offerInfoView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public OfferInfoMessageBinding(@NonNull OfferInfoMessageView offerInfoView,
      @NonNull AppCompatImageView iconImage, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.offerInfoView = offerInfoView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the custom view itself, since it is the top of this layout.
    return offerInfoView;
  }
}
