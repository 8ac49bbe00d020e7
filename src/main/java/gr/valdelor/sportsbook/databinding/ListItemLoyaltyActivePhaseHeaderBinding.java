package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;
import loyalty.customviews.common.timer.TimerView;
import loyalty.customviews.timeline.MyPointsCardView;

/**
 * Binding for the points and timer layout, with a ConstraintLayout as the root.
 */
public final class ListItemLoyaltyActivePhaseHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final View overlayView;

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
  public final TimerView timerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final View progressBar;

  @NonNull
  public final ImageView progressIndicator;

  @NonNull
  public final Group groupProgressIndicator;

  private ListItemLoyaltyActivePhaseHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundView, @NonNull View overlayView, @NonNull Group timerGroup, @NonNull ImageView badgeImage, @NonNull MyPointsCardView pointsCard, @NonNull View topDivider, @NonNull View bottomDivider, @NonNull ImageView arrowImage, @NonNull TimerView timerView, @NonNull TextView titleText, @NonNull TextView descriptionText, @NonNull View progressBar, @NonNull ImageView progressIndicator, @NonNull Group groupProgressIndicator) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.overlayView = overlayView;
    this.timerGroup = timerGroup;
    this.badgeImage = badgeImage;
    this.pointsCard = pointsCard;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.arrowImage = arrowImage;
    this.timerView = timerView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.progressBar = progressBar;
    this.progressIndicator = progressIndicator;
    this.groupProgressIndicator = groupProgressIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLoyaltyActivePhaseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLoyaltyActivePhaseHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_loyalty_active_phase_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLoyaltyActivePhaseHeaderBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.timerGroup;
      Group timerGroup = ViewBindings.findChildViewById(rootView, id);
      if (timerGroup == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.pointsCard;
      MyPointsCardView pointsCard = ViewBindings.findChildViewById(rootView, id);
      if (pointsCard == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.timerView;
      TimerView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ImageView progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.groupProgressIndicator;
      Group groupProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (groupProgressIndicator == null) {
        break missingId;
      }

      return new ListItemLoyaltyActivePhaseHeaderBinding((ConstraintLayout) rootView, backgroundView, overlayView, timerGroup, badgeImage, pointsCard, topDivider, bottomDivider, arrowImage, timerView, titleText, descriptionText, progressBar, progressIndicator, groupProgressIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
