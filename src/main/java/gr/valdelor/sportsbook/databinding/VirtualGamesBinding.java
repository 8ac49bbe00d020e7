package gr.valdelor.sportsbook.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import common.widgets.RaltefenWebView;

/**
 * Binding of the virtuals video holder include (layout_virtuals_video_holder), field per looked-up id, in the order FragmentVirtualsSportsBinding passes them; the holder root is passed again as videoHolderRoot.
 */
public final class VirtualGamesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout videoHolderRoot;

  @NonNull
  public final Guideline glVirtualsStreamVertical;

  @NonNull
  public final ImageView ivMovingState;

  @NonNull
  public final ImageView ivMovingStatePulse;

  @NonNull
  public final ImageView ivVirtualsStreamExpand;

  @NonNull
  public final LinearLayout llMovingStateHolder;

  @NonNull
  public final TextView tvMovingEvent;

  @NonNull
  public final TextView tvMovingState;

  @NonNull
  public final RaltefenWebView wvVirtualsStream;

  public VirtualGamesBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout videoHolderRoot, @NonNull Guideline glVirtualsStreamVertical, @NonNull ImageView ivMovingState, @NonNull ImageView ivMovingStatePulse, @NonNull ImageView ivVirtualsStreamExpand, @NonNull LinearLayout llMovingStateHolder, @NonNull TextView tvMovingEvent, @NonNull TextView tvMovingState, @NonNull RaltefenWebView wvVirtualsStream) {
    this.rootView = rootView;
    this.videoHolderRoot = videoHolderRoot;
    this.glVirtualsStreamVertical = glVirtualsStreamVertical;
    this.ivMovingState = ivMovingState;
    this.ivMovingStatePulse = ivMovingStatePulse;
    this.ivVirtualsStreamExpand = ivVirtualsStreamExpand;
    this.llMovingStateHolder = llMovingStateHolder;
    this.tvMovingEvent = tvMovingEvent;
    this.tvMovingState = tvMovingState;
    this.wvVirtualsStream = wvVirtualsStream;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
