/*
 * Collects a constraint layout root with title and footer texts, several divider and separator
 * views, and three nested bindings: two AnswerTextBinding headers and one ConstraintPairBinding
 * body. The nested bindings expose their own views through their fields, reached as firstHeader,
 * secondHeader and bodyView. The constructor takes twelve arguments in field order and stores each
 * one unchanged.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MarketHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final AnswerTextBinding firstHeader;

  @NonNull
  public final ConstraintPairBinding bodyView;

  @NonNull
  public final View separatorOne;

  @NonNull
  public final View separatorTwo;

  @NonNull
  public final AnswerTextBinding secondHeader;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final View dividerFive;

  @NonNull
  public final TextView footerText;

  /**
   * Six arguments are plain View, two are TextView and two are AnswerTextBinding, so a swapped
   * position still compiles; keep the call order matching the field order.
   */
  public MarketHeaderBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
      @NonNull View dividerTop, @NonNull AnswerTextBinding firstHeader,
      @NonNull ConstraintPairBinding bodyView, @NonNull View separatorOne,
      @NonNull View separatorTwo, @NonNull AnswerTextBinding secondHeader,
      @NonNull View dividerThree, @NonNull View dividerFour, @NonNull View dividerFive,
      @NonNull TextView footerText) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.dividerTop = dividerTop;
    this.firstHeader = firstHeader;
    this.bodyView = bodyView;
    this.separatorOne = separatorOne;
    this.separatorTwo = separatorTwo;
    this.secondHeader = secondHeader;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.dividerFive = dividerFive;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
