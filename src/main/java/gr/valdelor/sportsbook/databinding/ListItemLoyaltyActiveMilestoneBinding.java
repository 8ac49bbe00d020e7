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
import gr.valdelor.sportsbook.ui.widgets.rewards.RewardView;
import loyalty.customviews.timeline.MyPointsCardView;

/**
 * Binds a points-and-reward row with its icons, text, progress views and several divider views.
 */
public final class ListItemLoyaltyActiveMilestoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View lowerDivider;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final MyPointsCardView pointsCardView;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View topDivider;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final RewardView rewardView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final View progressBar;

  @NonNull
  public final ImageView progressIndicator;

  @NonNull
  public final Group groupProgressIndicator;

  private ListItemLoyaltyActiveMilestoneBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider, @NonNull View lowerDivider, @NonNull Group group, @NonNull ImageView firstIcon, @NonNull MyPointsCardView pointsCardView, @NonNull View middleDivider, @NonNull View topDivider, @NonNull ImageView secondIcon, @NonNull RewardView rewardView, @NonNull TextView footerText, @NonNull TextView labelText, @NonNull TextView valueText, @NonNull View progressBar, @NonNull ImageView progressIndicator, @NonNull Group groupProgressIndicator) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.lowerDivider = lowerDivider;
    this.group = group;
    this.firstIcon = firstIcon;
    this.pointsCardView = pointsCardView;
    this.middleDivider = middleDivider;
    this.topDivider = topDivider;
    this.secondIcon = secondIcon;
    this.rewardView = rewardView;
    this.footerText = footerText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.progressBar = progressBar;
    this.progressIndicator = progressIndicator;
    this.groupProgressIndicator = groupProgressIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLoyaltyActiveMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLoyaltyActiveMilestoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_loyalty_active_milestone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLoyaltyActiveMilestoneBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.lowerDivider;
      View lowerDivider = ViewBindings.findChildViewById(rootView, id);
      if (lowerDivider == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.firstIcon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.pointsCardView;
      MyPointsCardView pointsCardView = ViewBindings.findChildViewById(rootView, id);
      if (pointsCardView == null) {
        break missingId;
      }

      id = R.id.middleDivider;
      View middleDivider = ViewBindings.findChildViewById(rootView, id);
      if (middleDivider == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.secondIcon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.rewardView;
      RewardView rewardView = ViewBindings.findChildViewById(rootView, id);
      if (rewardView == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ImageView progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.groupProgressIndicator;
      Group groupProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (groupProgressIndicator == null) {
        break missingId;
      }

      return new ListItemLoyaltyActiveMilestoneBinding((ConstraintLayout) rootView, bottomDivider, lowerDivider, group, firstIcon, pointsCardView, middleDivider, topDivider, secondIcon, rewardView, footerText, labelText, valueText, progressBar, progressIndicator, groupProgressIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
