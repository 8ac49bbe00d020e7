/*
 * Groups fifteen view references for one market row: a root frame, a container and a header
 * layout, an indicator view, icon and arrow images, close and info buttons, left and right
 * layouts, a list, two dividers, and a title and subtitle text. The constructor stores each
 * argument in the field of the same name, and getRoot returns the frame. Nothing here looks views
 * up or checks how they relate to each other, so each field points at whatever view the caller
 * passed.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.views.BetBuilderMarketIndicatorView;

public final class BetBuilderMarketBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ConstraintLayout marketContainer;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final BetBuilderMarketIndicatorView marketIndicator;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final AppCompatImageView infoButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Several parameters share a type: two ImageView, two AppCompatImageView, two LinearLayout, two
   * plain View and two TextView. Swapping arguments of the same type still compiles, but it wires
   * the wrong view into a field, so the call order must match the field order.
   */
  public BetBuilderMarketBinding(@NonNull FrameLayout rootFrame,
      @NonNull ConstraintLayout marketContainer, @NonNull ConstraintLayout headerLayout,
      @NonNull BetBuilderMarketIndicatorView marketIndicator, @NonNull ImageView iconImage,
      @NonNull ImageView arrowImage, @NonNull AppCompatImageView closeButton,
      @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout,
      @NonNull RecyclerView recyclerView, @NonNull View dividerTop, @NonNull View dividerBottom,
      @NonNull AppCompatImageView infoButton, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootFrame = rootFrame;
    this.marketContainer = marketContainer;
    this.headerLayout = headerLayout;
    this.marketIndicator = marketIndicator;
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
    this.closeButton = closeButton;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.recyclerView = recyclerView;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.infoButton = infoButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the outer frame, not marketContainer or headerLayout, so the frame is what a parent
    // adds.
    return rootFrame;
  }
}
