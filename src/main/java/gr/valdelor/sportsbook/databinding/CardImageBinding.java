/*
 * Holds typed references to views of a card layout whose root is a MaterialCardView, so callers
 * can reach the icon without repeated view lookups.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class CardImageBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView icon;

  public CardImageBinding(@NonNull MaterialCardView rootView, @NonNull ImageView icon,
      @NonNull TextView text) {
    // Both fields are final, so the binding keeps exactly these views for its whole lifetime.
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override @NonNull
  public final View getRoot() {
    return rootView;
  }

}
