package gr.valdelor.sportsbook.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.ui.widgets.rewards.betbuilderbadge.BetBuilderBadgeView;

/**
 * The reward pill's default content block: amount, classification and type texts and the bet builder
 * badge. RewardView looks its views up itself (the block shares its child ids with the other two).
 */
public final class DefaultContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvClassification;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final BetBuilderBadgeView vBetBuilderBadge;

  public DefaultContentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvClassification, @NonNull TextView tvType,
      @NonNull BetBuilderBadgeView vBetBuilderBadge) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvClassification = tvClassification;
    this.tvType = tvType;
    this.vBetBuilderBadge = vBetBuilderBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
