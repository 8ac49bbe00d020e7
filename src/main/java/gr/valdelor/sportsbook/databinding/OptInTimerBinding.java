package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import loyalty.customviews.common.optinButton.OptInButtonView;
import loyalty.customviews.common.timer.TimerView;

/**
 * Holds an opt-in card with a MotionLayout, a timer, and three nested bindings: header, infoRow
 * and footer.
 */
public final class OptInTimerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OptInButtonView optInButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final View divider;

  /**
   * A nested binding, so its child views are reached through header.
   */
  @NonNull
  public final PlayerPositionBinding header;

  @NonNull
  public final TextView description;

  /**
   * The same InfoRowBinding type is used here, so changes to its layout affect this card as well.
   */
  @NonNull
  public final InfoRowBinding infoRow;

  @NonNull
  public final TimerView timer;

  @NonNull
  public final InlineRewardBinding2 footer;

  public OptInTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull OptInButtonView optInButton, @NonNull TextView titleText,
      @NonNull MaterialCardView card, @NonNull MotionLayout motionLayout, @NonNull View divider,
      @NonNull PlayerPositionBinding header, @NonNull TextView description,
      @NonNull InfoRowBinding infoRow, @NonNull TimerView timer,
      @NonNull InlineRewardBinding2 footer) {
    this.rootView = rootView;
    this.optInButton = optInButton;
    this.titleText = titleText;
    this.card = card;
    this.motionLayout = motionLayout;
    this.divider = divider;
    this.header = header;
    this.description = description;
    this.infoRow = infoRow;
    this.timer = timer;
    this.footer = footer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
