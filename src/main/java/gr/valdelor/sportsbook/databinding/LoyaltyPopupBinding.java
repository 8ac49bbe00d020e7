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

/**
 * Loyalty popup: background and header images, title and subtitle, the points row, the reward and the nudge group.
 */
public final class LoyaltyPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bClose;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final ImageView ivMyPointsIcon;

  @NonNull
  public final TextView tvMyPointsAmount;

  @NonNull
  public final RewardView vReward;

  @NonNull
  public final Group groupNudge;

  @NonNull
  public final TextView tvNudge;

  private LoyaltyPopupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bClose, @NonNull ImageView ivBackground, @NonNull ImageView ivHeader, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle, @NonNull ImageView ivMyPointsIcon, @NonNull TextView tvMyPointsAmount, @NonNull RewardView vReward, @NonNull Group groupNudge, @NonNull TextView tvNudge) {
    this.rootView = rootView;
    this.bClose = bClose;
    this.ivBackground = ivBackground;
    this.ivHeader = ivHeader;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.ivMyPointsIcon = ivMyPointsIcon;
    this.tvMyPointsAmount = tvMyPointsAmount;
    this.vReward = vReward;
    this.groupNudge = groupNudge;
    this.tvNudge = tvNudge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.loyalty_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyPopupBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.bClose;
      ImageView bClose = ViewBindings.findChildViewById(rootView, id);
      if (bClose == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.ivMyPointsIcon;
      ImageView ivMyPointsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMyPointsIcon == null) {
        break missingId;
      }

      id = R.id.tvMyPointsAmount;
      TextView tvMyPointsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPointsAmount == null) {
        break missingId;
      }

      id = R.id.vReward;
      RewardView vReward = ViewBindings.findChildViewById(rootView, id);
      if (vReward == null) {
        break missingId;
      }

      id = R.id.groupNudge;
      Group groupNudge = ViewBindings.findChildViewById(rootView, id);
      if (groupNudge == null) {
        break missingId;
      }

      id = R.id.tvNudge;
      TextView tvNudge = ViewBindings.findChildViewById(rootView, id);
      if (tvNudge == null) {
        break missingId;
      }

      return new LoyaltyPopupBinding((ConstraintLayout) rootView, bClose, ivBackground, ivHeader, tvTitle, tvSubtitle, ivMyPointsIcon, tvMyPointsAmount, vReward, groupNudge, tvNudge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
