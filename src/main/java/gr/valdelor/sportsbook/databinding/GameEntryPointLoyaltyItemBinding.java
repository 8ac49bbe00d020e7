package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;
import common.widgets.CircleProgressBarView;
import gr.valdelor.sportsbook.ui.widgets.rewards.RewardView;
import loyalty.customviews.common.optinButton.OptInButtonView;
import loyalty.customviews.common.timer.TimerView;

/**
 * A loyalty card of the in-game offers list (GameEntryPointAdapter inflates it for LoyaltyOfferViewHolder): background, points and progress ring, gems, rewards and their labels, timer, reward info icon and the opt-in button.
 */
public final class GameEntryPointLoyaltyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MotionLayout motionLayoutLoyalty;

  @NonNull
  public final ImageView offerBackgroundImage;

  @NonNull
  public final CircleProgressBarView roundProgressView;

  @NonNull
  public final ImageView ivGem1;

  @NonNull
  public final ImageView ivGem2;

  @NonNull
  public final ImageView ivGem3;

  @NonNull
  public final TextView tvMyPoints;

  @NonNull
  public final TextView tvMyPointsLabel;

  @NonNull
  public final TextView tvNextRewardLabel;

  @NonNull
  public final RewardView rewardView;

  @NonNull
  public final TextView tvBulkRewardLabel;

  @NonNull
  public final TextView tvBulkRewardNudge;

  @NonNull
  public final RewardView bulkRewardView;

  @NonNull
  public final ImageView ivRewardInfo;

  @NonNull
  public final TimerView timerView;

  @NonNull
  public final OptInButtonView buttonOptIn;

  private GameEntryPointLoyaltyItemBinding(@NonNull ConstraintLayout rootView, @NonNull MotionLayout motionLayoutLoyalty, @NonNull ImageView offerBackgroundImage, @NonNull CircleProgressBarView roundProgressView, @NonNull ImageView ivGem1, @NonNull ImageView ivGem2, @NonNull ImageView ivGem3, @NonNull TextView tvMyPoints, @NonNull TextView tvMyPointsLabel, @NonNull TextView tvNextRewardLabel, @NonNull RewardView rewardView, @NonNull TextView tvBulkRewardLabel, @NonNull TextView tvBulkRewardNudge, @NonNull RewardView bulkRewardView, @NonNull ImageView ivRewardInfo, @NonNull TimerView timerView, @NonNull OptInButtonView buttonOptIn) {
    this.rootView = rootView;
    this.motionLayoutLoyalty = motionLayoutLoyalty;
    this.offerBackgroundImage = offerBackgroundImage;
    this.roundProgressView = roundProgressView;
    this.ivGem1 = ivGem1;
    this.ivGem2 = ivGem2;
    this.ivGem3 = ivGem3;
    this.tvMyPoints = tvMyPoints;
    this.tvMyPointsLabel = tvMyPointsLabel;
    this.tvNextRewardLabel = tvNextRewardLabel;
    this.rewardView = rewardView;
    this.tvBulkRewardLabel = tvBulkRewardLabel;
    this.tvBulkRewardNudge = tvBulkRewardNudge;
    this.bulkRewardView = bulkRewardView;
    this.ivRewardInfo = ivRewardInfo;
    this.timerView = timerView;
    this.buttonOptIn = buttonOptIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameEntryPointLoyaltyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameEntryPointLoyaltyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_entry_point_loyalty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameEntryPointLoyaltyItemBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.motionLayoutLoyalty;
      MotionLayout motionLayoutLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (motionLayoutLoyalty == null) {
        break missingId;
      }

      id = R.id.offerBackgroundImage;
      ImageView offerBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (offerBackgroundImage == null) {
        break missingId;
      }

      id = R.id.roundProgressView;
      CircleProgressBarView roundProgressView = ViewBindings.findChildViewById(rootView, id);
      if (roundProgressView == null) {
        break missingId;
      }

      id = R.id.ivGem1;
      ImageView ivGem1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGem1 == null) {
        break missingId;
      }

      id = R.id.ivGem2;
      ImageView ivGem2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGem2 == null) {
        break missingId;
      }

      id = R.id.ivGem3;
      ImageView ivGem3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGem3 == null) {
        break missingId;
      }

      id = R.id.tvMyPoints;
      TextView tvMyPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPoints == null) {
        break missingId;
      }

      id = R.id.tvMyPointsLabel;
      TextView tvMyPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPointsLabel == null) {
        break missingId;
      }

      id = R.id.tvNextRewardLabel;
      TextView tvNextRewardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNextRewardLabel == null) {
        break missingId;
      }

      id = R.id.rewardView;
      RewardView rewardView = ViewBindings.findChildViewById(rootView, id);
      if (rewardView == null) {
        break missingId;
      }

      id = R.id.tvBulkRewardLabel;
      TextView tvBulkRewardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBulkRewardLabel == null) {
        break missingId;
      }

      id = R.id.tvBulkRewardNudge;
      TextView tvBulkRewardNudge = ViewBindings.findChildViewById(rootView, id);
      if (tvBulkRewardNudge == null) {
        break missingId;
      }

      id = R.id.bulkRewardView;
      RewardView bulkRewardView = ViewBindings.findChildViewById(rootView, id);
      if (bulkRewardView == null) {
        break missingId;
      }

      id = R.id.ivRewardInfo;
      ImageView ivRewardInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardInfo == null) {
        break missingId;
      }

      id = R.id.timerView;
      TimerView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.buttonOptIn;
      OptInButtonView buttonOptIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonOptIn == null) {
        break missingId;
      }

      return new GameEntryPointLoyaltyItemBinding((ConstraintLayout) rootView, motionLayoutLoyalty, offerBackgroundImage, roundProgressView, ivGem1, ivGem2, ivGem3, tvMyPoints, tvMyPointsLabel, tvNextRewardLabel, rewardView, tvBulkRewardLabel, tvBulkRewardNudge, bulkRewardView, ivRewardInfo, timerView, buttonOptIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
