package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;
import prireNia.ui.custom_views.UnifiedOfferCardView;

/**
 * Root is a LinearLayout wrapping one UnifiedOfferCardView. Callers reach the card through offerCard, not through getRoot.
 */
public final class UnifiedOfferItemSimilarOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UnifiedOfferCardView offerCard;

  private UnifiedOfferItemSimilarOfferBinding(@NonNull LinearLayout rootView, @NonNull UnifiedOfferCardView offerCard) {
    this.rootView = rootView;
    this.offerCard = offerCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnifiedOfferItemSimilarOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifiedOfferItemSimilarOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.unified_offer_item_similar_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnifiedOfferItemSimilarOfferBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.offerCard;
      UnifiedOfferCardView offerCard = ViewBindings.findChildViewById(rootView, id);
      if (offerCard == null) {
        break missingId;
      }

      return new UnifiedOfferItemSimilarOfferBinding((LinearLayout) rootView, offerCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
