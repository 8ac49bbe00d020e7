/*
 * Holds typed references to a card rooted in a ConstraintLayout. The card has a header and two
 * prize sections, each given as its own nested binding, plus a text content container, a center
 * button, description and title texts and a divider view. Only a constructor is shown, so whoever
 * creates this binding must already have found every view and built the three nested bindings.
 * getRoot returns the ConstraintLayout given to the constructor.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonCardBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the card's header; its views are reached through this binding rather than
   * through fields here.
   */
  @NonNull
  public final CardWithIconsBinding cardHeader;

  @NonNull
  public final ExtraPrizesBinding firstPrizeSection;

  @NonNull
  public final ExtraPrizesBinding secondPrizeSection;

  @NonNull
  public final LinearLayout cardTextContent;

  @NonNull
  public final MaterialButton centerButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View viewDivider;

  public ButtonCardBinding2(@NonNull ConstraintLayout rootView,
      @NonNull CardWithIconsBinding cardHeader,
      @NonNull ExtraPrizesBinding firstPrizeSection,
      @NonNull ExtraPrizesBinding secondPrizeSection, @NonNull LinearLayout cardTextContent,
      @NonNull MaterialButton centerButton, @NonNull TextView descriptionText,
      @NonNull TextView titleText, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.cardHeader = cardHeader;
    this.firstPrizeSection = firstPrizeSection;
    this.secondPrizeSection = secondPrizeSection;
    this.cardTextContent = cardTextContent;
    this.centerButton = centerButton;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
