package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.ui.widgets.rewards.RewardView;

/**
 * Binding for a reward item; rewardContentGroup is a constraint Group, so its visibility applies
 * to the views it references.
 */
public final class RewardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View overlay;

  @NonNull
  public final Group rewardContentGroup;

  @NonNull
  public final ImageView rewardImage;

  @NonNull
  public final View rewardSeparator;

  @NonNull
  public final RewardView rewardView;

  @NonNull
  public final TextView tvRewardLabelBottom;

  @NonNull
  public final TextView tvRewardLabelTop;

  @NonNull
  public final TextView tvRewardValue;

  /**
   * The three label TextViews share a type, so their order here decides which field gets which
   * view.
   */
  public RewardItemBinding(@NonNull ConstraintLayout rootView, @NonNull View overlay,
      @NonNull Group rewardContentGroup, @NonNull ImageView rewardImage,
      @NonNull View rewardSeparator, @NonNull RewardView rewardView,
      @NonNull TextView tvRewardLabelBottom, @NonNull TextView tvRewardLabelTop,
      @NonNull TextView tvRewardValue) {
    this.rootView = rootView;
    this.overlay = overlay;
    this.rewardContentGroup = rewardContentGroup;
    this.rewardImage = rewardImage;
    this.rewardSeparator = rewardSeparator;
    this.rewardView = rewardView;
    this.tvRewardLabelBottom = tvRewardLabelBottom;
    this.tvRewardLabelTop = tvRewardLabelTop;
    this.tvRewardValue = tvRewardValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
