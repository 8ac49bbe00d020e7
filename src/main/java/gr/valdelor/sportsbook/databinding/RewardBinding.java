package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.ui.widgets.rewards.RewardView;

/**
 * Reward card binding. Header, mega-odds detail and footer are nested bindings, so their children
 * are reached through those objects rather than through fields here.
 */
public final class RewardBinding implements ViewBinding {
  @NonNull
  public final RewardView rootView;

  @NonNull
  public final DefaultContentBinding rewardHeader;

  @NonNull
  public final AppCompatImageView rewardIcon;

  @NonNull
  public final ImageView rewardImage;

  @NonNull
  public final MegaOddsContentBinding2 rewardMegaOddsDetail;

  @NonNull
  public final RewardFooterBinding vRewardFooter;

  public RewardBinding(@NonNull RewardView rootView, @NonNull DefaultContentBinding rewardHeader,
      @NonNull AppCompatImageView rewardIcon, @NonNull ImageView rewardImage,
      @NonNull MegaOddsContentBinding2 rewardMegaOddsDetail,
      @NonNull RewardFooterBinding vRewardFooter) {
    this.rootView = rootView;
    this.rewardHeader = rewardHeader;
    this.rewardIcon = rewardIcon;
    this.rewardImage = rewardImage;
    this.rewardMegaOddsDetail = rewardMegaOddsDetail;
    this.vRewardFooter = vRewardFooter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
