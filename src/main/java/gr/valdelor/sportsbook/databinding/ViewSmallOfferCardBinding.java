package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.betano.sportsbook.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.views.SmallOfferCardView;

import loyalty.customviews.common.timer.TimerView;

/**
 * Holds the views of a small offer card whose root is a SmallOfferCardView.
 */
public final class ViewSmallOfferCardBinding implements ViewBinding {
    @NonNull
    public final SmallOfferCardView rootCard;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final TimerView countdownTimer;

    @NonNull
    public final TextView titleText;

    /**
     * The icon, timer and title are children that the caller looks up under the root card.
     */
    public ViewSmallOfferCardBinding(@NonNull SmallOfferCardView rootCard, @NonNull AppCompatImageView iconView, @NonNull TimerView countdownTimer,
            @NonNull TextView titleText) {
        this.rootCard = rootCard;
        this.iconView = iconView;
        this.countdownTimer = countdownTimer;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootCard;
    }

  @NonNull
  public static ViewSmallOfferCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_small_offer_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSmallOfferCardBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.iconView;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.countdownTimer;
      TimerView countdownTimer = ViewBindings.findChildViewById(rootView, id);
      if (countdownTimer == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ViewSmallOfferCardBinding((SmallOfferCardView) rootView, iconView, countdownTimer, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
