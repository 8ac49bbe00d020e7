package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import loyalty.customviews.common.timer.TimerView;

/**
 * Holds the timer row views; divider and separator are typed as plain View, so only View methods
 * apply to them.
 */
public final class TimerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View separator;

  @NonNull
  public final TimerView timer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Seven non-null views are stored one to one; root is what getRoot returns and what gets
   * attached to a parent.
   */
  public TimerBinding(@NonNull ConstraintLayout root, @NonNull View divider,
      @NonNull ImageView icon, @NonNull View separator, @NonNull TimerView timer,
      @NonNull TextView title, @NonNull TextView subtitle) {
    this.root = root;
    this.divider = divider;
    this.icon = icon;
    this.separator = separator;
    this.timer = timer;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}
