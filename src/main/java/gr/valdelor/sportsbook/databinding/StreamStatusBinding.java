/*
 * Holds a stream status row's ConstraintLayout root, its icon, a left line view and a right arrow,
 * exactly as passed to the constructor.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class StreamStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View leftLine;

  @NonNull
  public final ImageView rightArrow;

  // The text views are accepted but not kept.
  public StreamStatusBinding(@NonNull View leftLine, @NonNull ImageView ivIcon,
      @NonNull ImageView rightArrow, @NonNull TextView tvState, @NonNull TextView tvTimer,
      @NonNull TextView tvTimerAlternate, @NonNull TextView tvTimerAlternate1,
      @NonNull TextView tvTimerAlternate2, @NonNull ConstraintLayout rootView) {
    // rootView is the last parameter but is assigned first; positional callers must pass the
    // ConstraintLayout at the end of the list.
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.leftLine = leftLine;
    this.rightArrow = rightArrow;
  }

  /**
   * Returns the ConstraintLayout root, not any of the child views.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
