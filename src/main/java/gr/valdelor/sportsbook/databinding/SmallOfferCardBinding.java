/*
 * Binds a layout whose constraint layout root holds one offer card view. inflate inflates the
 * layout and passes it to bind. bind finds the card by id and returns the binding, or throws a
 * NullPointerException naming the id when the card is absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;
import gr.valdelor.sportsbook.views.SmallOfferCardView;

/**
 * View references for a small offer card row: the SmallOfferCardView it holds (the mission list's upcoming-mission row).
 */
public final class SmallOfferCardBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which returns it typed as
   * ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmallOfferCardView offerCardView;

  /**
   * The constructor is private, so an instance comes only from bind, which has already confirmed
   * that the card view was found.
   */
  private SmallOfferCardBinding(@NonNull ConstraintLayout rootView, @NonNull SmallOfferCardView offerCardView) {
    this.rootView = rootView;
    this.offerCardView = offerCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallOfferCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallOfferCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand so it happens only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.small_offer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallOfferCardBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    // A failed lookup leaves the block through break with id still set, and falls through to the
    // error path below.
    missingId: {
      id = R.id.offerCardView;
      SmallOfferCardView offerCardView = ViewBindings.findChildViewById(rootView, id);
      if (offerCardView == null) {
        break missingId;
      }

      return new SmallOfferCardBinding((ConstraintLayout) rootView, offerCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
