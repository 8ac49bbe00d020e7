/*
 * Wraps the reward footer view tree in typed fields. The only factory is bind, which takes an
 * already inflated view, casts it to ConstraintLayout and looks up the divider, amount, icon, text
 * addition and type views in turn. A view that is missing ends in a NullPointerException naming
 * its id. There is no inflate method, so the view tree must be inflated before bind is called.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

/**
 * The story reward prize footer: amount, icon, type label and an extra text behind a divider;
 * container and rootView are the same view.
 */
public final class FooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView rewardValueText;

  @NonNull
  public final ConstraintLayout universalRewardContainer;

  @NonNull
  public final ImageView universalRewardIcon;

  @NonNull
  public final TextView universalRewardTextAddition;

  @NonNull
  public final TextView universalRewardTypeText;

  public FooterBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView rewardValueText, @NonNull ConstraintLayout universalRewardContainer,
      @NonNull ImageView universalRewardIcon, @NonNull TextView universalRewardTextAddition,
      @NonNull TextView universalRewardTypeText) {
    this.rootView = rootView;
    this.divider = divider;
    this.rewardValueText = rewardValueText;
    this.universalRewardContainer = universalRewardContainer;
    this.universalRewardIcon = universalRewardIcon;
    this.universalRewardTextAddition = universalRewardTextAddition;
    this.universalRewardTypeText = universalRewardTypeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so the failure path after the labeled block can name the
    // view that was missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The field rewardValueText is resolved from the universalRewardAmount id, and
      // universalRewardTypeText from universalRewardType; field names and resource ids differ, so
      // search by id when changing the layout.
      id = R.id.universalRewardAmount;
      TextView rewardValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardValueText == null) {
        break missingId;
      }

      id = R.id.universalRewardIcon;
      // Each cast assumes the view with that id has that class; a view with the right id but
      // another class throws ClassCastException rather than the missing-view exception.
      ImageView universalRewardIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (universalRewardIcon == null) {
        break missingId;
      }

      id = R.id.universalRewardTextAddition;
      TextView universalRewardTextAddition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (universalRewardTextAddition == null) {
        break missingId;
      }

      id = R.id.universalRewardType;
      TextView universalRewardTypeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (universalRewardTypeText == null) {
        break missingId;
      }

      return new FooterBinding(root, divider, rewardValueText, root, universalRewardIcon,
          universalRewardTextAddition, universalRewardTypeText);
    }
    // Reached only through a break, so id always names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
