/*
 * Holds a points card view as the root, along with a divider, a ConstraintLayout Group, an icon,
 * an InlineRewardView and three text views. A Group applies its visibility to the views it
 * references, so one call on rewardGroup can show or hide several of them together. getRoot
 * returns the card itself.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import gr.valdelor.sportsbook.ui.widgets.rewards.InlineRewardView;

import loyalty.customviews.timeline.MyPointsCardView;

public final class MyPointsCardBinding implements ViewBinding {
  /**
   * Root of the binding; the same custom card view is both the container and what getRoot returns.
   */
  @NonNull
  public final MyPointsCardView myPointsCard;

  @NonNull
  public final View divider;

  @NonNull
  public final Group rewardGroup;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final InlineRewardView rewardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * pointsText is typed as MaterialTextView, while titleText and valueText are plain TextView
   * fields.
   */
  @NonNull
  public final MaterialTextView pointsText;

  public MyPointsCardBinding(@NonNull MyPointsCardView myPointsCard, @NonNull View divider,
      @NonNull Group rewardGroup, @NonNull ImageView iconImage,
      @NonNull InlineRewardView rewardView, @NonNull TextView titleText,
      @NonNull TextView valueText, @NonNull MaterialTextView pointsText) {
    this.myPointsCard = myPointsCard;
    this.divider = divider;
    this.rewardGroup = rewardGroup;
    this.iconImage = iconImage;
    this.rewardView = rewardView;
    this.titleText = titleText;
    this.valueText = valueText;
    this.pointsText = pointsText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return myPointsCard;
  }
}
