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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;

/**
 * Balance list row with the balance, betting, withdrawable and open-bets amounts, the tax-withheld and open-bets groups, the incognito toggle and the info icons.
 */
public final class ItemBalanceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView productIcon;

  @NonNull
  public final ImageView incognitoIcon;

  @NonNull
  public final View infoIcon;

  @NonNull
  public final TextView learnMoreText;

  @NonNull
  public final TextView balanceAmount;

  @NonNull
  public final TextView bettingAmount;

  @NonNull
  public final TextView withdrawalAmount;

  @NonNull
  public final View withdrawalInfoIcon;

  @NonNull
  public final Group taxWithheldGroup;

  @NonNull
  public final TextView taxWithheldAmount;

  @NonNull
  public final View taxWithheldInfoIcon;

  @NonNull
  public final Group openBetsGroup;

  @NonNull
  public final TextView openBetsCount;

  @NonNull
  public final TextView openBetsAmount;

  @NonNull
  public final View transferFundsButton;

  private ItemBalanceInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull ImageView productIcon, @NonNull ImageView incognitoIcon, @NonNull View infoIcon, @NonNull TextView learnMoreText, @NonNull TextView balanceAmount, @NonNull TextView bettingAmount, @NonNull TextView withdrawalAmount, @NonNull View withdrawalInfoIcon, @NonNull Group taxWithheldGroup, @NonNull TextView taxWithheldAmount, @NonNull View taxWithheldInfoIcon, @NonNull Group openBetsGroup, @NonNull TextView openBetsCount, @NonNull TextView openBetsAmount, @NonNull View transferFundsButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.productIcon = productIcon;
    this.incognitoIcon = incognitoIcon;
    this.infoIcon = infoIcon;
    this.learnMoreText = learnMoreText;
    this.balanceAmount = balanceAmount;
    this.bettingAmount = bettingAmount;
    this.withdrawalAmount = withdrawalAmount;
    this.withdrawalInfoIcon = withdrawalInfoIcon;
    this.taxWithheldGroup = taxWithheldGroup;
    this.taxWithheldAmount = taxWithheldAmount;
    this.taxWithheldInfoIcon = taxWithheldInfoIcon;
    this.openBetsGroup = openBetsGroup;
    this.openBetsCount = openBetsCount;
    this.openBetsAmount = openBetsAmount;
    this.transferFundsButton = transferFundsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_balance_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceInfoBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.productIcon;
      ImageView productIcon = ViewBindings.findChildViewById(rootView, id);
      if (productIcon == null) {
        break missingId;
      }

      id = R.id.incognitoIcon;
      ImageView incognitoIcon = ViewBindings.findChildViewById(rootView, id);
      if (incognitoIcon == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      View infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.learnMoreText;
      TextView learnMoreText = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreText == null) {
        break missingId;
      }

      id = R.id.balanceAmount;
      TextView balanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (balanceAmount == null) {
        break missingId;
      }

      id = R.id.bettingAmount;
      TextView bettingAmount = ViewBindings.findChildViewById(rootView, id);
      if (bettingAmount == null) {
        break missingId;
      }

      id = R.id.withdrawalAmount;
      TextView withdrawalAmount = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalAmount == null) {
        break missingId;
      }

      id = R.id.withdrawalInfoIcon;
      View withdrawalInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalInfoIcon == null) {
        break missingId;
      }

      id = R.id.taxWithheldGroup;
      Group taxWithheldGroup = ViewBindings.findChildViewById(rootView, id);
      if (taxWithheldGroup == null) {
        break missingId;
      }

      id = R.id.taxWithheldAmount;
      TextView taxWithheldAmount = ViewBindings.findChildViewById(rootView, id);
      if (taxWithheldAmount == null) {
        break missingId;
      }

      id = R.id.taxWithheldInfoIcon;
      View taxWithheldInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (taxWithheldInfoIcon == null) {
        break missingId;
      }

      id = R.id.openBetsGroup;
      Group openBetsGroup = ViewBindings.findChildViewById(rootView, id);
      if (openBetsGroup == null) {
        break missingId;
      }

      id = R.id.openBetsCount;
      TextView openBetsCount = ViewBindings.findChildViewById(rootView, id);
      if (openBetsCount == null) {
        break missingId;
      }

      id = R.id.openBetsAmount;
      TextView openBetsAmount = ViewBindings.findChildViewById(rootView, id);
      if (openBetsAmount == null) {
        break missingId;
      }

      id = R.id.transferFundsButton;
      View transferFundsButton = ViewBindings.findChildViewById(rootView, id);
      if (transferFundsButton == null) {
        break missingId;
      }

      return new ItemBalanceInfoBinding((ConstraintLayout) rootView, titleText, productIcon, incognitoIcon, infoIcon, learnMoreText, balanceAmount, bettingAmount, withdrawalAmount, withdrawalInfoIcon, taxWithheldGroup, taxWithheldAmount, taxWithheldInfoIcon, openBetsGroup, openBetsCount, openBetsAmount, transferFundsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
