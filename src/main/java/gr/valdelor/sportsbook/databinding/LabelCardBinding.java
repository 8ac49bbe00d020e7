/*
 * Binds a card view whose tree must contain a child with id tv_label_title. bind casts the root to
 * CardView first, then checks for that child by id, and throws with the resource name if it is
 * missing.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

public final class LabelCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final CardView contentCard;

  public LabelCardBinding(@NonNull CardView rootCard, @NonNull CardView contentCard) {
    this.rootCard = rootCard;
    this.contentCard = contentCard;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootCard;
  }

  @NonNull
  public static LabelCardBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a CardView throws ClassCastException
    // rather than the missing-view exception.
    CardView cardView = (CardView) rootView;

    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // For example, a card with no descendant of this id breaks out with id still set here, so
      // the message names tv_label_title.
      id = R.id.tv_label_title;
      TextView tvLabelTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTitle == null) {
        break missingId;
      }

      return new LabelCardBinding(cardView, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
