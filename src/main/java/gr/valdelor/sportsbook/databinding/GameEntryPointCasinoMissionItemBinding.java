package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;
import com.google.android.material.card.MaterialCardView;
import gr.valdelor.sportsbook.ui.widgets.rewards.RewardView;
import gr.valdelor.sportsbook.views.OfferProgressView;
import gr.valdelor.sportsbook.views.OfferStatusLabelView;
import loyalty.customviews.common.optinButton.OptInButtonView;
import loyalty.customviews.common.timer.TimerView;

/**
 * A casino mission card of the in-game offers list (GameEntryPointAdapter inflates it for MissionViewHolder): title, label, status, timer, progress, target stake, rewards and the opt-in button.
 */
public final class GameEntryPointCasinoMissionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewContainer;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView offerTitle;

  @NonNull
  public final TextView offerLabel;

  @NonNull
  public final OfferStatusLabelView statusLabelView;

  @NonNull
  public final TimerView timerView;

  @NonNull
  public final OfferProgressView missionProgressBar;

  @NonNull
  public final TextView targetStakeText;

  @NonNull
  public final TextView missionRewardInfoLabel;

  @NonNull
  public final RewardView rewardView;

  @NonNull
  public final TextView moreRewards;

  @NonNull
  public final RewardView optedInRewardView;

  @NonNull
  public final TextView optedInMoreRewards;

  @NonNull
  public final OptInButtonView buttonOptIn;

  private GameEntryPointCasinoMissionItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardViewContainer, @NonNull MotionLayout motionLayout, @NonNull TextView offerTitle, @NonNull TextView offerLabel, @NonNull OfferStatusLabelView statusLabelView, @NonNull TimerView timerView, @NonNull OfferProgressView missionProgressBar, @NonNull TextView targetStakeText, @NonNull TextView missionRewardInfoLabel, @NonNull RewardView rewardView, @NonNull TextView moreRewards, @NonNull RewardView optedInRewardView, @NonNull TextView optedInMoreRewards, @NonNull OptInButtonView buttonOptIn) {
    this.rootView = rootView;
    this.cardViewContainer = cardViewContainer;
    this.motionLayout = motionLayout;
    this.offerTitle = offerTitle;
    this.offerLabel = offerLabel;
    this.statusLabelView = statusLabelView;
    this.timerView = timerView;
    this.missionProgressBar = missionProgressBar;
    this.targetStakeText = targetStakeText;
    this.missionRewardInfoLabel = missionRewardInfoLabel;
    this.rewardView = rewardView;
    this.moreRewards = moreRewards;
    this.optedInRewardView = optedInRewardView;
    this.optedInMoreRewards = optedInMoreRewards;
    this.buttonOptIn = buttonOptIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameEntryPointCasinoMissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameEntryPointCasinoMissionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_entry_point_casino_mission_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameEntryPointCasinoMissionItemBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.cardViewContainer;
      MaterialCardView cardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContainer == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.offerTitle;
      TextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      id = R.id.offerLabel;
      TextView offerLabel = ViewBindings.findChildViewById(rootView, id);
      if (offerLabel == null) {
        break missingId;
      }

      id = R.id.statusLabelView;
      OfferStatusLabelView statusLabelView = ViewBindings.findChildViewById(rootView, id);
      if (statusLabelView == null) {
        break missingId;
      }

      id = R.id.timerView;
      TimerView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.missionProgressBar;
      OfferProgressView missionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (missionProgressBar == null) {
        break missingId;
      }

      id = R.id.targetStakeText;
      TextView targetStakeText = ViewBindings.findChildViewById(rootView, id);
      if (targetStakeText == null) {
        break missingId;
      }

      id = R.id.missionRewardInfoLabel;
      TextView missionRewardInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (missionRewardInfoLabel == null) {
        break missingId;
      }

      id = R.id.rewardView;
      RewardView rewardView = ViewBindings.findChildViewById(rootView, id);
      if (rewardView == null) {
        break missingId;
      }

      id = R.id.moreRewards;
      TextView moreRewards = ViewBindings.findChildViewById(rootView, id);
      if (moreRewards == null) {
        break missingId;
      }

      id = R.id.optedInRewardView;
      RewardView optedInRewardView = ViewBindings.findChildViewById(rootView, id);
      if (optedInRewardView == null) {
        break missingId;
      }

      id = R.id.optedInMoreRewards;
      TextView optedInMoreRewards = ViewBindings.findChildViewById(rootView, id);
      if (optedInMoreRewards == null) {
        break missingId;
      }

      id = R.id.buttonOptIn;
      OptInButtonView buttonOptIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonOptIn == null) {
        break missingId;
      }

      return new GameEntryPointCasinoMissionItemBinding((ConstraintLayout) rootView, cardViewContainer, motionLayout, offerTitle, offerLabel, statusLabelView, timerView, missionProgressBar, targetStakeText, missionRewardInfoLabel, rewardView, moreRewards, optedInRewardView, optedInMoreRewards, buttonOptIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
