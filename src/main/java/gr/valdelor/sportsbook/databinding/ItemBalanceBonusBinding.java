package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;

/**
 * Balance list row for a bonus: title, status icon, amounts, the wager and unlock-limit rows and their progress guidelines.
 */
public final class ItemBalanceBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bonusTitle;

  @NonNull
  public final ImageView bonusStatusIcon;

  @NonNull
  public final TextView bonusAmount;

  @NonNull
  public final Group totalRequiredWagerComponents;

  @NonNull
  public final TextView totalRequiredWagerToUnlockAmount;

  @NonNull
  public final TextView totalRequiredWagerAmount;

  @NonNull
  public final TextView bonusBetAmount;

  @NonNull
  public final Group unlockBonusLimitComponents;

  @NonNull
  public final TextView unlockBonusLimit;

  @NonNull
  public final TextView bonusWithdrawalLimit;

  @NonNull
  public final Guideline bonusUnlockGuideline;

  @NonNull
  public final Guideline bonusWageredPercentageGuideline;

  private ItemBalanceBonusBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bonusTitle, @NonNull ImageView bonusStatusIcon, @NonNull TextView bonusAmount, @NonNull Group totalRequiredWagerComponents, @NonNull TextView totalRequiredWagerToUnlockAmount, @NonNull TextView totalRequiredWagerAmount, @NonNull TextView bonusBetAmount, @NonNull Group unlockBonusLimitComponents, @NonNull TextView unlockBonusLimit, @NonNull TextView bonusWithdrawalLimit, @NonNull Guideline bonusUnlockGuideline, @NonNull Guideline bonusWageredPercentageGuideline) {
    this.rootView = rootView;
    this.bonusTitle = bonusTitle;
    this.bonusStatusIcon = bonusStatusIcon;
    this.bonusAmount = bonusAmount;
    this.totalRequiredWagerComponents = totalRequiredWagerComponents;
    this.totalRequiredWagerToUnlockAmount = totalRequiredWagerToUnlockAmount;
    this.totalRequiredWagerAmount = totalRequiredWagerAmount;
    this.bonusBetAmount = bonusBetAmount;
    this.unlockBonusLimitComponents = unlockBonusLimitComponents;
    this.unlockBonusLimit = unlockBonusLimit;
    this.bonusWithdrawalLimit = bonusWithdrawalLimit;
    this.bonusUnlockGuideline = bonusUnlockGuideline;
    this.bonusWageredPercentageGuideline = bonusWageredPercentageGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_balance_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceBonusBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.bonusTitle;
      TextView bonusTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusTitle == null) {
        break missingId;
      }

      id = R.id.bonusStatusIcon;
      ImageView bonusStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (bonusStatusIcon == null) {
        break missingId;
      }

      id = R.id.bonusAmount;
      TextView bonusAmount = ViewBindings.findChildViewById(rootView, id);
      if (bonusAmount == null) {
        break missingId;
      }

      id = R.id.totalRequiredWagerComponents;
      Group totalRequiredWagerComponents = ViewBindings.findChildViewById(rootView, id);
      if (totalRequiredWagerComponents == null) {
        break missingId;
      }

      id = R.id.totalRequiredWagerToUnlockAmount;
      TextView totalRequiredWagerToUnlockAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalRequiredWagerToUnlockAmount == null) {
        break missingId;
      }

      id = R.id.totalRequiredWagerAmount;
      TextView totalRequiredWagerAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalRequiredWagerAmount == null) {
        break missingId;
      }

      id = R.id.bonusBetAmount;
      TextView bonusBetAmount = ViewBindings.findChildViewById(rootView, id);
      if (bonusBetAmount == null) {
        break missingId;
      }

      id = R.id.unlockBonusLimitComponents;
      Group unlockBonusLimitComponents = ViewBindings.findChildViewById(rootView, id);
      if (unlockBonusLimitComponents == null) {
        break missingId;
      }

      id = R.id.unlockBonusLimit;
      TextView unlockBonusLimit = ViewBindings.findChildViewById(rootView, id);
      if (unlockBonusLimit == null) {
        break missingId;
      }

      id = R.id.bonusWithdrawalLimit;
      TextView bonusWithdrawalLimit = ViewBindings.findChildViewById(rootView, id);
      if (bonusWithdrawalLimit == null) {
        break missingId;
      }

      id = R.id.bonusUnlockGuideline;
      Guideline bonusUnlockGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bonusUnlockGuideline == null) {
        break missingId;
      }

      id = R.id.bonusWageredPercentageGuideline;
      Guideline bonusWageredPercentageGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bonusWageredPercentageGuideline == null) {
        break missingId;
      }

      return new ItemBalanceBonusBinding((ConstraintLayout) rootView, bonusTitle, bonusStatusIcon, bonusAmount, totalRequiredWagerComponents, totalRequiredWagerToUnlockAmount, totalRequiredWagerAmount, bonusBetAmount, unlockBonusLimitComponents, unlockBonusLimit, bonusWithdrawalLimit, bonusUnlockGuideline, bonusWageredPercentageGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
