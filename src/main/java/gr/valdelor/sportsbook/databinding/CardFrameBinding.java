/*
 * Binds a frame-layout root for a card layout and exposes a dot image, the card content container
 * and a separator view. Callers either inflate the layout through inflate, which always ends in
 * bind, or pass an already inflated root straight to bind. bind looks up six child views in a
 * fixed order, stops at the first absent one and puts that view's resource name into the exception
 * message.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.betano.sportsbook.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class CardFrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView dotView;
    @NonNull
    public final ConstraintLayout cardViewContent;
    @NonNull
    public final View separator;

    public CardFrameBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView cardView, @NonNull ImageView dotView, @NonNull ConstraintLayout cardViewContent, @NonNull TextView cardViewFirstAmount, @NonNull TextView cardViewSecondAmount, @NonNull View separator) {
        this.rootView = rootView;
        this.dotView = dotView;
        this.cardViewContent = cardViewContent;
        this.separator = separator;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

  @NonNull
  public static CardFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent here only supplies layout params for the root, because attaching is done
    // below. When attachToParent is true the parent must be non-null, since addView is called on
    // it directly.
    View root = inflater.inflate(R.layout.card_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFrameBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    // The labelled block sends every failed lookup to a single throw, and only a complete set of
    // six views reaches the return. Example: if cardView and dotView exist but cardViewContent is
    // absent, id holds R.id.cardViewContent at the break and the message names that resource.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dotView;
      ImageView dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.cardViewContent;
      ConstraintLayout cardViewContent = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContent == null) {
        break missingId;
      }

      id = R.id.cardViewFirstAmount;
      TextView cardViewFirstAmount = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFirstAmount == null) {
        break missingId;
      }

      id = R.id.cardViewSecondAmount;
      TextView cardViewSecondAmount = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSecondAmount == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new CardFrameBinding((FrameLayout) rootView, cardView, dotView, cardViewContent, cardViewFirstAmount, cardViewSecondAmount, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
