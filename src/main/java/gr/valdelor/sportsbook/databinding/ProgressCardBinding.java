/*
 * Holds the views of a progress card: a ConstraintLayout root with texts, dividers, spacer views,
 * a card, two linear progress indicators and two nested ButtonProgressBinding labels. All
 * references arrive through the constructor and are stored as given, so the views must already
 * have been found elsewhere. getRoot returns the ConstraintLayout.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ProgressCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialCardView linearLayout;

  /**
   * This field and selectedProgressLabel hold a ButtonProgressBinding rather than a View, so code
   * reaches each label's inner views through that object.
   */
  @NonNull
  public final ButtonProgressBinding normalProgressLabel;

  @NonNull
  public final TextView progressNumber;

  @NonNull
  public final LinearProgressIndicator progressbar;

  @NonNull
  public final AppCompatTextView rankText;

  @NonNull
  public final View rankTopDivider;

  @NonNull
  public final View rankTopDividerStatic;

  @NonNull
  public final ButtonProgressBinding selectedProgressLabel;

  @NonNull
  public final TextView selectedProgressText;

  @NonNull
  public final LinearProgressIndicator selectedProgressbar;

  @NonNull
  public final View spaceBottom;

  @NonNull
  public final View spaceMiddle;

  @NonNull
  public final View spaceTop;

  /**
   * Takes seventeen references in a fixed positional order. Several share a type, such as the View
   * spacers and dividers or the two progress indicators, so arguments passed in the wrong order
   * still compile.
   */
  public ProgressCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottomText,
      @NonNull TextView descriptionText, @NonNull View divider,
      @NonNull MaterialCardView linearLayout,
      @NonNull ButtonProgressBinding normalProgressLabel, @NonNull TextView progressNumber,
      @NonNull LinearProgressIndicator progressbar, @NonNull AppCompatTextView rankText,
      @NonNull View rankTopDivider, @NonNull View rankTopDividerStatic,
      @NonNull ButtonProgressBinding selectedProgressLabel,
      @NonNull TextView selectedProgressText,
      @NonNull LinearProgressIndicator selectedProgressbar, @NonNull View spaceBottom,
      @NonNull View spaceMiddle, @NonNull View spaceTop) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.descriptionText = descriptionText;
    this.divider = divider;
    this.linearLayout = linearLayout;
    this.normalProgressLabel = normalProgressLabel;
    this.progressNumber = progressNumber;
    this.progressbar = progressbar;
    this.rankText = rankText;
    this.rankTopDivider = rankTopDivider;
    this.rankTopDividerStatic = rankTopDividerStatic;
    this.selectedProgressLabel = selectedProgressLabel;
    this.selectedProgressText = selectedProgressText;
    this.selectedProgressbar = selectedProgressbar;
    this.spaceBottom = spaceBottom;
    this.spaceMiddle = spaceMiddle;
    this.spaceTop = spaceTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root given to the constructor, not the card held in linearLayout.
    return rootView;
  }
}
