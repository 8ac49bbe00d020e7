package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The running status row include of the virtuals screen (layout_row_event_running_status), built
 * by FragmentVirtualsSportsBinding; field names are the ones its readers use.
 */
public final class VirtualEventCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRunningStatusTextsContainer;

  @NonNull
  public final FrameLayout flStreamChoiceContainer;

  @NonNull
  public final ImageView ivClickToEnableStream;

  @NonNull
  public final OfferIconBinding imagePair;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivStatePulse;

  @NonNull
  public final ImageView ivStreamChoiceArrow;

  @NonNull
  public final ImageView collapseButton;

  @NonNull
  public final LinearLayout llStateHolder;

  @NonNull
  public final View overlayForStickyBg;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvEventMatchday;

  @NonNull
  public final TextView tvSplit;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final ConstraintLayout cardRoot;

  public VirtualEventCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRunningStatusTextsContainer,
      @NonNull FrameLayout flStreamChoiceContainer, @NonNull ImageView ivClickToEnableStream,
      @NonNull OfferIconBinding imagePair, @NonNull ImageView ivState,
      @NonNull ImageView ivStatePulse, @NonNull ImageView ivStreamChoiceArrow,
      @NonNull ImageView collapseButton, @NonNull LinearLayout llStateHolder,
      @NonNull View overlayForStickyBg, @NonNull TextView tvEvent,
      @NonNull TextView tvEventMatchday, @NonNull TextView tvSplit, @NonNull TextView tvState,
      @NonNull ConstraintLayout cardRoot) {
    this.rootView = rootView;
    this.clRunningStatusTextsContainer = clRunningStatusTextsContainer;
    this.flStreamChoiceContainer = flStreamChoiceContainer;
    this.ivClickToEnableStream = ivClickToEnableStream;
    this.imagePair = imagePair;
    this.ivState = ivState;
    this.ivStatePulse = ivStatePulse;
    this.ivStreamChoiceArrow = ivStreamChoiceArrow;
    this.collapseButton = collapseButton;
    this.llStateHolder = llStateHolder;
    this.overlayForStickyBg = overlayForStickyBg;
    this.tvEvent = tvEvent;
    this.tvEventMatchday = tvEventMatchday;
    this.tvSplit = tvSplit;
    this.tvState = tvState;
    this.cardRoot = cardRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
