package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

import gr.valdelor.sportsbook.ui.widgets.rewards.InlineRewardView;

/**
 * Binding for a reward view under a rewards title.
 */
public final class InlineRewardBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final InlineRewardView rewardView;

  @NonNull
  public final TextView rewardsTitleText;

  public InlineRewardBinding2(@NonNull LinearLayout rootLayout,
      @NonNull InlineRewardView rewardView, @NonNull TextView rewardsTitleText) {
    this.rootLayout = rootLayout;
    this.rewardView = rewardView;
    this.rewardsTitleText = rewardsTitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Views are looked up in this order. If several are missing, the error names only the first one,
   * playerReward before rewardsTitle.
   */
  @NonNull
  public static InlineRewardBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.playerReward;
      InlineRewardView rewardView = (InlineRewardView) ViewBindings.findChildViewById(rootView, id);
      if (rewardView == null) {
        break missingId;
      }

      // The cast happens only after the first lookup succeeds. If rootView is not a LinearLayout,
      // this throws ClassCastException rather than the missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.rewardsTitle;
      TextView rewardsTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardsTitleText == null) {
        break missingId;
      }

      return new InlineRewardBinding2(rootLayout, rewardView, rewardsTitleText);
    }
    // Only reached through a break. The id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
