/*
 * Holds every view of a reward offer card inside a constraint layout. These are three reward
 * views, title, subtitle and price texts, badge, arrow and check icons, a divider, a countdown
 * timer and a status label, plus an included header kept as its own binding. The constructor
 * stores the fourteen references exactly as given, with no lookup, and getRoot returns the
 * constraint layout.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.ui.widgets.rewards.RewardView;

import loyalty.customviews.common.timer.TimerView;

import prireNia.ui.custom_views.UnifiedOfferStatusLabelView;

public final class RewardOfferBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The three reward views are separate fields named by position, so code that fills them must
     * address each one; there is no list to iterate over.
     */
    @NonNull
    public final RewardView firstRewardView;

    @NonNull
    public final AppCompatImageView badgeIcon;

    @NonNull
    public final View dividerView;

    @NonNull
    public final AppCompatImageView arrowIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatImageView checkIcon;

    /**
     * Nested binding for the included header; its views are reached through this object and are
     * not repeated as fields here.
     */
    @NonNull
    public final ConstraintLayoutBinding headerInclude;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final RewardView secondRewardView;

    @NonNull
    public final RewardView thirdRewardView;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TimerView countdownTimer;

    @NonNull
    public final UnifiedOfferStatusLabelView unifiedOfferStatusLabelButtons;

    /**
     * Argument order matters: several parameters share a type (three RewardView, three
     * AppCompatImageView, three TextView), so swapped arguments still compile but bind the wrong
     * views.
     */
    public RewardOfferBinding(@NonNull ConstraintLayout rootLayout, @NonNull RewardView firstRewardView, @NonNull AppCompatImageView badgeIcon, @NonNull View dividerView,
            @NonNull AppCompatImageView arrowIcon, @NonNull TextView titleText,
            @NonNull AppCompatImageView checkIcon, @NonNull ConstraintLayoutBinding headerInclude,
            @NonNull TextView subtitleText, @NonNull RewardView secondRewardView,
            @NonNull RewardView thirdRewardView,
            @NonNull TextView priceText, @NonNull TimerView countdownTimer,
            @NonNull UnifiedOfferStatusLabelView unifiedOfferStatusLabelButtons) {
        this.rootLayout = rootLayout;
        this.firstRewardView = firstRewardView;
        this.badgeIcon = badgeIcon;
        this.dividerView = dividerView;
        this.arrowIcon = arrowIcon;
        this.titleText = titleText;
        this.checkIcon = checkIcon;
        this.headerInclude = headerInclude;
        this.subtitleText = subtitleText;
        this.secondRewardView = secondRewardView;
        this.thirdRewardView = thirdRewardView;
        this.priceText = priceText;
        this.countdownTimer = countdownTimer;
        this.unifiedOfferStatusLabelButtons = unifiedOfferStatusLabelButtons;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
