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
 * Binding of the virtuals running-status row include (layout_row_event_running_status), field per looked-up id, in the order FragmentVirtualsSportsBinding passes them; the row root is passed again as statusRoot.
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
  public final OfferIconBinding ivOfferIcon;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivStatePulse;

  @NonNull
  public final ImageView ivStreamChoiceArrow;

  @NonNull
  public final ImageView ivVirtualsStreamCollapse;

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
  public final ConstraintLayout statusRoot;

  public VirtualEventCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRunningStatusTextsContainer, @NonNull FrameLayout flStreamChoiceContainer, @NonNull ImageView ivClickToEnableStream, @NonNull OfferIconBinding ivOfferIcon, @NonNull ImageView ivState, @NonNull ImageView ivStatePulse, @NonNull ImageView ivStreamChoiceArrow, @NonNull ImageView ivVirtualsStreamCollapse, @NonNull LinearLayout llStateHolder, @NonNull View overlayForStickyBg, @NonNull TextView tvEvent, @NonNull TextView tvEventMatchday, @NonNull TextView tvSplit, @NonNull TextView tvState, @NonNull ConstraintLayout statusRoot) {
    this.rootView = rootView;
    this.clRunningStatusTextsContainer = clRunningStatusTextsContainer;
    this.flStreamChoiceContainer = flStreamChoiceContainer;
    this.ivClickToEnableStream = ivClickToEnableStream;
    this.ivOfferIcon = ivOfferIcon;
    this.ivState = ivState;
    this.ivStatePulse = ivStatePulse;
    this.ivStreamChoiceArrow = ivStreamChoiceArrow;
    this.ivVirtualsStreamCollapse = ivVirtualsStreamCollapse;
    this.llStateHolder = llStateHolder;
    this.overlayForStickyBg = overlayForStickyBg;
    this.tvEvent = tvEvent;
    this.tvEventMatchday = tvEventMatchday;
    this.tvSplit = tvSplit;
    this.tvState = tvState;
    this.statusRoot = statusRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
