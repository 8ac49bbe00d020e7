package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.ui.widgets.rewards.InlineRewardView;

/**
 * Two InlineRewardView slots and a title under one ConstraintLayout.
 */
public final class InlineRewardsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final InlineRewardView firstReward;

  @NonNull
  public final InlineRewardView secondReward;

  @NonNull
  public final TextView title;

  /**
   * Parameter order differs from field order: title comes second here, so callers must match this
   * signature.
   */
  public InlineRewardsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull InlineRewardView firstReward, @NonNull InlineRewardView secondReward) {
    this.rootView = rootView;
    this.firstReward = firstReward;
    this.secondReward = secondReward;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
