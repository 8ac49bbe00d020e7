package gr.valdelor.sportsbook.databinding;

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
public final class SmallOfferCardBinding implements ViewBinding {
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
    public SmallOfferCardBinding(@NonNull SmallOfferCardView rootCard, @NonNull AppCompatImageView iconView, @NonNull TimerView countdownTimer,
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
}
