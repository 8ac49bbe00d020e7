package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;
import com.google.android.material.textview.MaterialTextView;
import gr.valdelor.sportsbook.ui.widgets.rewards.InlineRewardView;

/**
 * Binds an expired phase's row: its two icons, its title, the inline reward view and the ended label.
 */
public final class ListItemLoyaltyExpiredPhaseHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final MaterialTextView secondaryText;

  @NonNull
  public final InlineRewardView rewardView;

  @NonNull
  public final TextView tvLabelEnded;

  private ListItemLoyaltyExpiredPhaseHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView secondIcon, @NonNull ImageView firstIcon, @NonNull MaterialTextView secondaryText, @NonNull InlineRewardView rewardView, @NonNull TextView tvLabelEnded) {
    this.rootView = rootView;
    this.secondIcon = secondIcon;
    this.firstIcon = firstIcon;
    this.secondaryText = secondaryText;
    this.rewardView = rewardView;
    this.tvLabelEnded = tvLabelEnded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLoyaltyExpiredPhaseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLoyaltyExpiredPhaseHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_loyalty_expired_phase_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLoyaltyExpiredPhaseHeaderBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.secondIcon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.firstIcon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      MaterialTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.rewardView;
      InlineRewardView rewardView = ViewBindings.findChildViewById(rootView, id);
      if (rewardView == null) {
        break missingId;
      }

      id = R.id.tvLabelEnded;
      TextView tvLabelEnded = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelEnded == null) {
        break missingId;
      }

      return new ListItemLoyaltyExpiredPhaseHeaderBinding((ConstraintLayout) rootView, secondIcon, firstIcon, secondaryText, rewardView, tvLabelEnded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
