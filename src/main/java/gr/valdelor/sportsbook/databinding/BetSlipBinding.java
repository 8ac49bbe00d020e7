/*
 * Groups the views of a match-style row in a ConstraintLayout: a menu container, two
 * participant-score sub-bindings, an overlay image, a title area, an amounts sub-binding, a
 * separator, time and stream text views, and six spacer views. The constructor sets each reference
 * once and it never changes. Nothing here looks views up, so whoever calls the constructor must
 * already hold every view and sub-binding.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BetSlipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerMenu;

  /**
   * One of two ParticipantScoreBinding sub-bindings, home and second; each carries the views of
   * its own part of the layout rather than being a single view.
   */
  @NonNull
  public final ParticipantScoreBinding home;

  @NonNull
  public final ParticipantScoreBinding second;

  @NonNull
  public final AppCompatImageView matchOverlay;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final RootLayoutBinding amountsContainer;

  @NonNull
  public final LinearLayout betslipSeparatorLine;

  @NonNull
  public final TextView matchTimeMinutes;

  @NonNull
  public final TextView streamTag;

  /**
   * Six plain Views, one unsuffixed and then 1 to 5, filled in constructor order; they are typed
   * only as View, so any view type passed in is accepted.
   */
  @NonNull
  public final View viewTopIndent;

  @NonNull
  public final View viewTopIndent1;

  @NonNull
  public final View viewTopIndent2;

  @NonNull
  public final View viewTopIndent3;

  @NonNull
  public final View viewTopIndent4;

  @NonNull
  public final View viewTopIndent5;

  public BetSlipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerMenu, @NonNull ParticipantScoreBinding home,
      @NonNull ParticipantScoreBinding second, @NonNull AppCompatImageView matchOverlay,
      @NonNull ConstraintLayout title, @NonNull RootLayoutBinding amountsContainer,
      @NonNull LinearLayout betslipSeparatorLine, @NonNull TextView matchTimeMinutes,
      @NonNull TextView streamTag, @NonNull View viewTopIndent, @NonNull View viewTopIndent1,
      @NonNull View viewTopIndent2, @NonNull View viewTopIndent3, @NonNull View viewTopIndent4,
      @NonNull View viewTopIndent5) {
    this.rootView = rootView;
    this.containerMenu = containerMenu;
    this.home = home;
    this.second = second;
    this.matchOverlay = matchOverlay;
    this.title = title;
    this.amountsContainer = amountsContainer;
    this.betslipSeparatorLine = betslipSeparatorLine;
    this.matchTimeMinutes = matchTimeMinutes;
    this.streamTag = streamTag;
    this.viewTopIndent = viewTopIndent;
    this.viewTopIndent1 = viewTopIndent1;
    this.viewTopIndent2 = viewTopIndent2;
    this.viewTopIndent3 = viewTopIndent3;
    this.viewTopIndent4 = viewTopIndent4;
    this.viewTopIndent5 = viewTopIndent5;
  }

  /**
   * Returns the ConstraintLayout root given to the constructor, typed as View as the ViewBinding
   * contract requires.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
