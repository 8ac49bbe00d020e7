/*
 * Binds a constraint layout with a rule title and subtitle, a prize text and prize type, an
 * upToText text, an info image and a reward icon. bind finds each child by id in a fixed order,
 * starting with a guideline, and throws naming the first id it cannot find. Only after every
 * lookup succeeds is the root cast to ConstraintLayout and the binding built.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

public final class RuleRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final TextView prizeText;

  @NonNull
  public final TextView prizeType;

  @NonNull
  public final TextView ruleSubtitle;

  @NonNull
  public final TextView ruleTitle;

  @NonNull
  public final ImageView universalRewardIcon;

  @NonNull
  public final TextView upToText;

  public RuleRewardBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView infoImage,
      @NonNull TextView prizeText, @NonNull TextView prizeType, @NonNull TextView ruleSubtitle,
      @NonNull TextView ruleTitle, @NonNull ImageView universalRewardIcon,
      @NonNull TextView upToText) {
    this.rootLayout = rootLayout;
    this.infoImage = infoImage;
    this.prizeText = prizeText;
    this.prizeType = prizeType;
    this.ruleSubtitle = ruleSubtitle;
    this.ruleTitle = ruleTitle;
    this.universalRewardIcon = universalRewardIcon;
    this.upToText = upToText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Lookup order is guideline3, infoImage, prizeText, prizeType, ruleSubtitle, ruleTitle,
   * universalRewardIcon, upToText. If both prizeText and ruleTitle are absent, id holds
   * R.id.prizeText when the break fires, so only prizeText is named.
   */
  @NonNull
  public static RuleRewardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The guideline is required like the other children, so a layout without it fails here
      // before any image or text view is checked.
      id = R.id.guideline3;
      // The casts are explicit, so a child that has the right id but the wrong class throws
      // ClassCastException instead of being reported as missing.
      Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.infoImage;
      ImageView infoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.prizeText;
      TextView prizeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (prizeText == null) {
        break missingId;
      }

      id = R.id.prizeType;
      TextView prizeType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (prizeType == null) {
        break missingId;
      }

      id = R.id.ruleSubtitle;
      TextView ruleSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ruleSubtitle == null) {
        break missingId;
      }

      id = R.id.ruleTitle;
      TextView ruleTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ruleTitle == null) {
        break missingId;
      }

      id = R.id.universalRewardIcon;
      ImageView universalRewardIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (universalRewardIcon == null) {
        break missingId;
      }

      id = R.id.upToText;
      TextView upToText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (upToText == null) {
        break missingId;
      }

      // The root cast comes only after all lookups, so a root of the wrong type still reports any
      // missing child first.
      return new RuleRewardBinding((ConstraintLayout) rootView, infoImage, prizeText, prizeType,
          ruleSubtitle, ruleTitle, universalRewardIcon, upToText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
