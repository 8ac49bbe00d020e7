package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.ui.widgets.rewards.RewardView;

import loyalty.customviews.timeline.MyPointsCardView;

/**
 * Binds a points-and-reward row with its icons, text and several divider views.
 */
public final class MyPointsRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View lowerDivider;

  /**
   * A constraint Group sets the visibility of its referenced views together, which can override
   * visibility set on a single member.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final MyPointsCardView pointsCardView;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View topDivider;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final RewardView rewardView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  /**
   * The arguments come in field order. Four arguments are plain Views, two are ImageViews and
   * three are TextViews, so swapping two of the same type still compiles but binds the wrong view.
   */
  public MyPointsRewardBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider,
      @NonNull View lowerDivider, @NonNull Group group, @NonNull ImageView firstIcon,
      @NonNull MyPointsCardView pointsCardView, @NonNull View middleDivider,
      @NonNull View topDivider, @NonNull ImageView secondIcon, @NonNull RewardView rewardView,
      @NonNull TextView footerText, @NonNull TextView labelText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.lowerDivider = lowerDivider;
    this.group = group;
    this.firstIcon = firstIcon;
    this.pointsCardView = pointsCardView;
    this.middleDivider = middleDivider;
    this.topDivider = topDivider;
    this.secondIcon = secondIcon;
    this.rewardView = rewardView;
    this.footerText = footerText;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
