/*
 * Holds the views of a score panel on a ConstraintLayout root: a guideline, title and label texts,
 * logo and icon images, an arrow, and three included sub-layouts, two of which share the same
 * reward item binding type. Only a constructor and getRoot are present. Callers supply every view
 * already resolved, and the class performs no lookups or checks.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class GuidedScoreBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageTextItemBinding2 leftInclude;

  @NonNull
  public final ImageView iconImage;

  /**
   * The left and right score fields share one binding type, so each must be a separate instance
   * bound to its own included copy of that layout.
   */
  @NonNull
  public final RewardItemBinding2 leftScoreInclude;

  @NonNull
  public final RewardItemBinding2 rightScoreInclude;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final AppCompatImageView arrowImage;

  public GuidedScoreBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull TextView titleText, @NonNull ImageView logoImage,
      @NonNull ImageTextItemBinding2 leftInclude, @NonNull ImageView iconImage,
      @NonNull RewardItemBinding2 leftScoreInclude,
      @NonNull RewardItemBinding2 rightScoreInclude, @NonNull TextView labelText,
      @NonNull AppCompatImageView arrowImage) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.titleText = titleText;
    this.logoImage = logoImage;
    this.leftInclude = leftInclude;
    this.iconImage = iconImage;
    this.leftScoreInclude = leftScoreInclude;
    this.rightScoreInclude = rightScoreInclude;
    this.labelText = labelText;
    this.arrowImage = arrowImage;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

}
