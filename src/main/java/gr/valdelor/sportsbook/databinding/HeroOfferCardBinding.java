package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.views.HeroOfferCardView;
import gr.valdelor.sportsbook.views.OfferStatusLabelView;

import loyalty.customviews.common.timer.TimerView;

/**
 * View references for a hero offer card whose root is a HeroOfferCardView. It holds images, a
 * status label, a timer and three texts.
 */
public final class HeroOfferCardBinding implements ViewBinding {
    @NonNull
    public final HeroOfferCardView rootView;

    @NonNull
    public final AppCompatImageView backgroundImage;

    @NonNull
    public final AppCompatImageView cardImage;

    @NonNull
    public final OfferStatusLabelView cardStatus;

    @NonNull
    public final TimerView offerDuration;

    /**
     * offerHeroSubtitle and subtitle are distinct TextView fields, so setting one does not change
     * the other.
     */
    @NonNull
    public final TextView offerHeroSubtitle;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * All seven child views are required and are stored unchecked in parameter order. Swapping the
     * two image or three text arguments would silently misbind them.
     */
    public HeroOfferCardBinding(@NonNull HeroOfferCardView rootView, @NonNull AppCompatImageView backgroundImage,
                                @NonNull AppCompatImageView cardImage,
                                @NonNull OfferStatusLabelView cardStatus,
                                @NonNull TimerView offerDuration,
                                @NonNull TextView offerHeroSubtitle, @NonNull TextView subtitle,
                                @NonNull TextView title) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.cardImage = cardImage;
        this.cardStatus = cardStatus;
        this.offerDuration = offerDuration;
        this.offerHeroSubtitle = offerHeroSubtitle;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

}
