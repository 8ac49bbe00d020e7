/*
 * Inflates or binds a layout whose LinearLayout root holds an OfferCardView, failing with a
 * NullPointerException that names the offerCard id when it is absent. Both inflate overloads
 * funnel into bind, so the lookup rules live in one place.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.betano.sportsbook.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.views.OfferCardView;

public final class OfferCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final OfferCardView offerCard;

  public OfferCardBinding(@NonNull LinearLayout rootView, @NonNull OfferCardView offerCard) {
    this.rootView = rootView;
    this.offerCard = offerCard;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with false and attaches by hand, so parent only supplies layout params;
    // attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.offer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferCardBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    // id is set before the lookup, so on a break the exception below names offerCard.
    missingId: {
      id = R.id.offerCard;
      // Searches beneath rootView by id; generic inference types the result as OfferCardView.
      OfferCardView offerCard = ViewBindings.findChildViewById(rootView, id);
      if (offerCard == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so binding a view with another root type throws
      // ClassCastException.
      return new OfferCardBinding((LinearLayout) rootView, offerCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
