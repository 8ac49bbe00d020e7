package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Campaign tag: the tag's text in a card whose background is the tag's colour; the card is the root.
 */
public final class SeriCampaignItemLabelBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView tagCard;

  @NonNull
  public final TextView tagText;

  private SeriCampaignItemLabelBinding(@NonNull MaterialCardView tagCard, @NonNull TextView tagText) {
    this.tagCard = tagCard;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return tagCard;
  }

  @NonNull
  public static SeriCampaignItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriCampaignItemLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.seri_campaign_item_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriCampaignItemLabelBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.tagText;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      return new SeriCampaignItemLabelBinding((MaterialCardView) rootView, tagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
