package gr.valdelor.sportsbook.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.ui.widgets.rewards.betbuilderbadge.BetBuilderBadgeView;

/**
 * The reward pill's risk free block: amount, classification, inner type and type texts and the bet
 * builder badge. RewardView looks its views up itself.
 */
public final class RewardFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvClassification;

  @NonNull
  public final TextView tvInnerType;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final BetBuilderBadgeView vBetBuilderBadge;

  public RewardFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvClassification, @NonNull TextView tvInnerType, @NonNull TextView tvType,
      @NonNull BetBuilderBadgeView vBetBuilderBadge) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvClassification = tvClassification;
    this.tvInnerType = tvInnerType;
    this.tvType = tvType;
    this.vBetBuilderBadge = vBetBuilderBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
