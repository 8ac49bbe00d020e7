/*
 * Holds a material card root together with a second material card, an image view and a text view,
 * all supplied to the constructor. getRoot returns the outer card; the inner backgroundCard is a
 * separate view reached only through its field.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class DoubleCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView backgroundCard;

  @NonNull
  public final AppCompatImageView backgroundIcon;

  @NonNull
  public final TextView backgroundText;

  public DoubleCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView backgroundCard, @NonNull AppCompatImageView backgroundIcon,
      @NonNull TextView backgroundText) {
    this.rootView = rootView;
    this.backgroundCard = backgroundCard;
    this.backgroundIcon = backgroundIcon;
    this.backgroundText = backgroundText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
