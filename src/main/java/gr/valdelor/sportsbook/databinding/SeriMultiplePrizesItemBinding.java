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
 * Prize card of a campaign with several prizes: the reward icon, prize text and type, the rule's title and
 * subtitle, the separator and description shown for prize pools, and the info image the tooltip points at.
 */
public final class SeriMultiplePrizesItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView universalRewardIcon;

  @NonNull
  public final TextView prizeText;

  @NonNull
  public final TextView prizeType;

  @NonNull
  public final TextView ruleTitle;

  @NonNull
  public final TextView ruleSubtitle;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageView2;

  private SeriMultiplePrizesItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout content, @NonNull ImageView universalRewardIcon, @NonNull TextView prizeText, @NonNull TextView prizeType, @NonNull TextView ruleTitle, @NonNull TextView ruleSubtitle, @NonNull View separator, @NonNull TextView description, @NonNull ImageView imageView2) {
    this.rootView = rootView;
    this.content = content;
    this.universalRewardIcon = universalRewardIcon;
    this.prizeText = prizeText;
    this.prizeType = prizeType;
    this.ruleTitle = ruleTitle;
    this.ruleSubtitle = ruleSubtitle;
    this.separator = separator;
    this.description = description;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriMultiplePrizesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriMultiplePrizesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.seri_multiple_prizes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriMultiplePrizesItemBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.multiplePrizesContent;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.universalRewardIcon;
      ImageView universalRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (universalRewardIcon == null) {
        break missingId;
      }

      id = R.id.prizeText;
      TextView prizeText = ViewBindings.findChildViewById(rootView, id);
      if (prizeText == null) {
        break missingId;
      }

      id = R.id.prizeType;
      TextView prizeType = ViewBindings.findChildViewById(rootView, id);
      if (prizeType == null) {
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

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      return new SeriMultiplePrizesItemBinding((ConstraintLayout) rootView, content, universalRewardIcon, prizeText, prizeType, ruleTitle, ruleSubtitle, separator, description, imageView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
