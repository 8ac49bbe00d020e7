package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import common.widgets.RaltefenWebView;

/**
 * The video holder include of the virtuals screen (layout_virtuals_video_holder), built by
 * FragmentVirtualsSportsBinding; field names are the ones its readers use.
 */
public final class VirtualGamesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout gamesRoot;

  @NonNull
  public final Guideline glVirtualsStreamVertical;

  @NonNull
  public final ImageView ivMovingState;

  @NonNull
  public final ImageView ivMovingStatePulse;

  @NonNull
  public final ImageView expandButton;

  @NonNull
  public final LinearLayout llMovingStateHolder;

  @NonNull
  public final TextView tvMovingEvent;

  @NonNull
  public final TextView tvMovingState;

  @NonNull
  public final RaltefenWebView webView;

  public VirtualGamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout gamesRoot, @NonNull Guideline glVirtualsStreamVertical,
      @NonNull ImageView ivMovingState, @NonNull ImageView ivMovingStatePulse,
      @NonNull ImageView expandButton, @NonNull LinearLayout llMovingStateHolder,
      @NonNull TextView tvMovingEvent, @NonNull TextView tvMovingState,
      @NonNull RaltefenWebView webView) {
    this.rootView = rootView;
    this.gamesRoot = gamesRoot;
    this.glVirtualsStreamVertical = glVirtualsStreamVertical;
    this.ivMovingState = ivMovingState;
    this.ivMovingStatePulse = ivMovingStatePulse;
    this.expandButton = expandButton;
    this.llMovingStateHolder = llMovingStateHolder;
    this.tvMovingEvent = tvMovingEvent;
    this.tvMovingState = tvMovingState;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
