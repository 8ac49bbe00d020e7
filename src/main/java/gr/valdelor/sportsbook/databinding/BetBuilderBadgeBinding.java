/*
 * Holds direct references to the views of a badge layout whose root is a LinearLayout: two images,
 * a title text, a subtitle text and a custom badge view. It only stores what its constructor is
 * given, and no lookup or inflation happens here.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.ui.widgets.rewards.betbuilderbadge.BetBuilderBadgeView;

public final class BetBuilderBadgeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BetBuilderBadgeView betBuilderBadgeView;

  public BetBuilderBadgeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivFlag, @NonNull ImageView ivStatus,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull BetBuilderBadgeView betBuilderBadgeView) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.ivStatus = ivStatus;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.betBuilderBadgeView = betBuilderBadgeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the LinearLayout passed to the constructor, which is the view callers place in or
    // read from a hierarchy.
    return rootView;
  }
}
