/*
 * Collects the views of a card whose root is an UnifiedOfferCardView: an inner MaterialCardView,
 * an InlineRewardView, a reward image, an action icon and button, and three text views for title,
 * subtitle and category. There is no inflate or bind; the constructor takes all nine views by
 * position, and getRoot returns the root.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.ui.widgets.rewards.InlineRewardView;

import prireNia.ui.custom_views.UnifiedOfferCardView;

public final class UnifiedOfferCardBinding implements ViewBinding {
    @NonNull
    public final UnifiedOfferCardView rootView;
    @NonNull
    public final MaterialCardView offer;
    @NonNull
    public final InlineRewardView rewardView;
    @NonNull
    public final AppCompatImageView rewardImageView;
    @NonNull
    public final AppCompatImageView actionIcon;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final TextView category;

    /**
     * Arguments are assigned by position, so swapping two of the same type, such as title and
     * subTitle, still compiles and stores each view in the other's field.
     */
    public UnifiedOfferCardBinding(@NonNull UnifiedOfferCardView rootView, @NonNull MaterialCardView offer, @NonNull InlineRewardView rewardView, @NonNull AppCompatImageView rewardImageView, @NonNull AppCompatImageView actionIcon, @NonNull MaterialButton actionButton, @NonNull TextView title, @NonNull TextView subTitle, @NonNull TextView category) {
        this.rootView = rootView;
        this.offer = offer;
        this.rewardView = rewardView;
        this.rewardImageView = rewardImageView;
        this.actionIcon = actionIcon;
        this.actionButton = actionButton;
        this.title = title;
        this.subTitle = subTitle;
        this.category = category;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
