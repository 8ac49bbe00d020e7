package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import loyalty.customviews.common.timer.TimerView;
import loyalty.customviews.timeline.MyPointsCardView;

/**
 * Binding for the points and timer layout, with a ConstraintLayout as the root.
 */
public final class MyPointsTimerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final View overlayView;

  /**
   * Visibility set on this group applies to every view it references.
   */
  @NonNull
  public final Group timerGroup;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final MyPointsCardView pointsCard;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TimerView countdownTimer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  /**
   * The constructor takes twelve arguments, four of them plain Views. Argument order decides which
   * field each View ends up in.
   */
  public MyPointsTimerBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundView,
      @NonNull View overlayView, @NonNull Group timerGroup, @NonNull ImageView badgeImage,
      @NonNull MyPointsCardView pointsCard, @NonNull View topDivider,
      @NonNull View bottomDivider, @NonNull ImageView arrowImage,
      @NonNull TimerView countdownTimer, @NonNull TextView titleText,
      @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.overlayView = overlayView;
    this.timerGroup = timerGroup;
    this.badgeImage = badgeImage;
    this.pointsCard = pointsCard;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.arrowImage = arrowImage;
    this.countdownTimer = countdownTimer;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  /**
   * Returns the ConstraintLayout that holds every other view in this binding.
   */
  @Override @NonNull
  public final View getRoot() {
    return rootView;
  }

}
