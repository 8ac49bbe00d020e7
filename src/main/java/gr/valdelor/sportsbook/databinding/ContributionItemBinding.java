/*
 * Binds an already inflated ConstraintLayout item that shows a dot indicator and a contribution
 * amount. bind searches the given root for its children by id in a fixed order. On the first
 * missing child it throws a NullPointerException carrying that id's resource name. Otherwise it
 * returns an object exposing the dot image and the amount text.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

public final class ContributionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDotIndicator;

  @NonNull
  public final TextView tvContributionAmount;

  public ContributionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDotIndicator, @NonNull TextView tvContributionAmount) {
    this.rootView = rootView;
    this.ivDotIndicator = ivDotIndicator;
    this.tvContributionAmount = tvContributionAmount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContributionItemBinding bind(@NonNull View rootView) {
    int id;
    // All four ids must resolve for bind to succeed, and a miss at any step jumps past the return
    // to the exception below.
    missingId: {
      id = R.id.iv_dot_indicator;
      ImageView ivDotIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDotIndicator == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_contribution_amount;
      TextView tvContributionAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContributionAmount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root passed in must itself be a ConstraintLayout, since it is cast rather than looked
      // up.
      return new ContributionItemBinding((ConstraintLayout) rootView, ivDotIndicator,
          tvContributionAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
