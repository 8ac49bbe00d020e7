package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;

/**
 * Big prize card of a campaign: the reward icon, prize text and type, the rule's title and subtitle, the
 * separator and description shown for prize pools, and the info image the tooltip points at.
 */
public final class SeriSinglePrizeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView universalRewardIcon;

  @NonNull
  public final TextView bigPrizeText;

  @NonNull
  public final TextView bigPrizeType;

  @NonNull
  public final TextView ruleTitle;

  @NonNull
  public final TextView ruleSubtitle;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView infoImage;

  private SeriSinglePrizeItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout content, @NonNull ImageView universalRewardIcon, @NonNull TextView bigPrizeText, @NonNull TextView bigPrizeType, @NonNull TextView ruleTitle, @NonNull TextView ruleSubtitle, @NonNull View separator, @NonNull TextView description, @NonNull ImageView infoImage) {
    this.rootView = rootView;
    this.content = content;
    this.universalRewardIcon = universalRewardIcon;
    this.bigPrizeText = bigPrizeText;
    this.bigPrizeType = bigPrizeType;
    this.ruleTitle = ruleTitle;
    this.ruleSubtitle = ruleSubtitle;
    this.separator = separator;
    this.description = description;
    this.infoImage = infoImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriSinglePrizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriSinglePrizeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.seri_single_prize_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriSinglePrizeItemBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.singlePrizeContent;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.universalRewardIcon;
      ImageView universalRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (universalRewardIcon == null) {
        break missingId;
      }

      id = R.id.bigPrizeText;
      TextView bigPrizeText = ViewBindings.findChildViewById(rootView, id);
      if (bigPrizeText == null) {
        break missingId;
      }

      id = R.id.bigPrizeType;
      TextView bigPrizeType = ViewBindings.findChildViewById(rootView, id);
      if (bigPrizeType == null) {
        break missingId;
      }

      id = R.id.ruleTitle;
      TextView ruleTitle = ViewBindings.findChildViewById(rootView, id);
      if (ruleTitle == null) {
        break missingId;
      }

      id = R.id.ruleSubtitle;
      TextView ruleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ruleSubtitle == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.infoImage;
      ImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      return new SeriSinglePrizeItemBinding((ConstraintLayout) rootView, content, universalRewardIcon, bigPrizeText, bigPrizeType, ruleTitle, ruleSubtitle, separator, description, infoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
