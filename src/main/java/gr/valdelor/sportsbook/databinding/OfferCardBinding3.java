/*
 * Groups the views of an offer card: a ConstraintLayout root, a MotionLayout named main, a card
 * container, title texts, status labels, progress, a timer, reward views and an opt-in button. The
 * constructor takes sixteen references in the same order as the fields and stores each one, and
 * getRoot returns the ConstraintLayout. No lookup happens here, so whoever builds the binding
 * decides which views fill each field.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.ui.widgets.rewards.InlineRewardView;
import gr.valdelor.sportsbook.views.OfferProgressView;
import gr.valdelor.sportsbook.views.OfferStatusLabelView;

import loyalty.customviews.common.optinButton.OptInButtonView;
import loyalty.customviews.common.timer.TimerView;

public final class OfferCardBinding3 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final OptInButtonView claimOptInBtn;

    @NonNull
    public final MaterialCardView container;

    /**
     * Typed only as View, so callers can change visibility or layout through it but must cast to
     * reach anything more specific.
     */
    @NonNull
    public final View customContainer;

    @NonNull
    public final OfferProgressView offerProgress;

    @NonNull
    public final TextView offerStatusTv;

    @NonNull
    public final TextView description;

    /**
     * A MotionLayout, so animated transitions between constraint sets on the card go through this
     * field rather than through the ConstraintLayout root.
     */
    @NonNull
    public final MotionLayout main;

    @NonNull
    public final TextView subSubtitle;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * bottomRight and topRight share the InlineRewardView type and are distinct fields; which one
     * shows a given reward depends only on which view was passed in each position.
     */
    @NonNull
    public final InlineRewardView bottomRight;

    @NonNull
    public final InlineRewardView topRight;

    @NonNull
    public final OfferStatusLabelView cardStatus;

    @NonNull
    public final TextView claimReward;

    @NonNull
    public final TimerView offerDuration;

    /**
     * Six of these parameters are TextViews: offerStatusTv, description, subSubtitle, subtitle,
     * title and claimReward. Because they share a type, a swapped argument still compiles, so the
     * positional order is the only guard.
     */
    public OfferCardBinding3(@NonNull ConstraintLayout rootView, @NonNull OptInButtonView claimOptInBtn,
                             @NonNull MaterialCardView container, @NonNull View customContainer,
                             @NonNull OfferProgressView offerProgress,
                             @NonNull TextView offerStatusTv, @NonNull TextView description,
                             @NonNull MotionLayout main, @NonNull TextView subSubtitle,
                             @NonNull TextView subtitle, @NonNull TextView title,
                             @NonNull InlineRewardView bottomRight,
                             @NonNull InlineRewardView topRight,
                             @NonNull OfferStatusLabelView cardStatus,
                             @NonNull TextView claimReward, @NonNull TimerView offerDuration) {
        this.rootView = rootView;
        this.claimOptInBtn = claimOptInBtn;
        this.container = container;
        this.customContainer = customContainer;
        this.offerProgress = offerProgress;
        this.offerStatusTv = offerStatusTv;
        this.description = description;
        this.main = main;
        this.subSubtitle = subSubtitle;
        this.subtitle = subtitle;
        this.title = title;
        this.bottomRight = bottomRight;
        this.topRight = topRight;
        this.cardStatus = cardStatus;
        this.claimReward = claimReward;
        this.offerDuration = offerDuration;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

}
