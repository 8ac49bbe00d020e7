package gr.valdelor.sportsbook.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.ui.widgets.rewards.betbuilderbadge.BetBuilderBadgeView;

/**
 * The reward pill's mega odds block: amount, boosted and original odds, classification and condition
 * texts and the bet builder badge. RewardView looks its views up itself.
 */
public final class MegaOddsContentBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBoostedOdds;

  @NonNull
  public final TextView tvClassification;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvOriginalOdds;

  @NonNull
  public final BetBuilderBadgeView vBetBuilderBadge;

  public MegaOddsContentBinding2(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvBoostedOdds, @NonNull TextView tvClassification,
      @NonNull TextView tvCondition, @NonNull TextView tvOriginalOdds,
      @NonNull BetBuilderBadgeView vBetBuilderBadge) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvBoostedOdds = tvBoostedOdds;
    this.tvClassification = tvClassification;
    this.tvCondition = tvCondition;
    this.tvOriginalOdds = tvOriginalOdds;
    this.vBetBuilderBadge = vBetBuilderBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
