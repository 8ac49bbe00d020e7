/*
 * Keeps a root card, an inner content card, an icon and a title text together, and returns the
 * root card from getRoot. Two fields share the CardView type, so code picks rootCard or
 * contentCard by name.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardIconTitleBinding implements ViewBinding {
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final CardView contentCard;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * The first two arguments are both CardView; passing them swapped compiles and makes getRoot
   * return the content card.
   */
  public CardIconTitleBinding(@NonNull CardView rootCard, @NonNull CardView contentCard,
      @NonNull AppCompatImageView iconImage, @NonNull TextView titleText) {
    this.rootCard = rootCard;
    this.contentCard = contentCard;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootCard;
  }
}
