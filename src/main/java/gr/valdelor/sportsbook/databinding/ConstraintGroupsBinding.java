/*
 * Holds typed references to the views of a ConstraintLayout screen: texts, dividers, an icon, two
 * guidelines and two ConstraintLayout Group helpers. It does no lookup; it stores the sixteen
 * views handed to its constructor and exposes the root through getRoot.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class ConstraintGroupsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  /**
   * A Guideline is a constraint anchor that is never drawn; holding it lets code move it at
   * runtime, for example with setGuidelineBegin or setGuidelinePercent, which shifts every view
   * constrained to it.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView detailText;

  /**
   * A Group sets the visibility of all views it references at once; which views those are is
   * decided by the ids listed in the layout, not by the fields near it in this class.
   */
  @NonNull
  public final Group detailGroup;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final TextView footnoteText;

  /**
   * Behaves like detailGroup: a visibility set on this group applies to every view id the group
   * references.
   */
  @NonNull
  public final Group footerGroup;

  public ConstraintGroupsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelText,
      @NonNull TextView titleText, @NonNull View dividerTop, @NonNull View dividerBottom,
      @NonNull AppCompatImageView iconImage, @NonNull TextView subtitleText,
      @NonNull Guideline startGuideline, @NonNull Guideline endGuideline,
      @NonNull TextView valueText, @NonNull TextView detailText, @NonNull Group detailGroup,
      @NonNull TextView footerText, @NonNull View footerDivider, @NonNull TextView footnoteText,
      @NonNull Group footerGroup) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.titleText = titleText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.valueText = valueText;
    this.detailText = detailText;
    this.detailGroup = detailGroup;
    this.footerText = footerText;
    this.footerDivider = footerDivider;
    this.footnoteText = footnoteText;
    this.footerGroup = footerGroup;
  }

  @Override @NonNull
  public final View getRoot() {
    return rootView;
  }

}
