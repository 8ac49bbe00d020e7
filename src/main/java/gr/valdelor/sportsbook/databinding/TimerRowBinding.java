package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import loyalty.customviews.common.timer.TimerView;

/**
 * The root is a TimerView that also holds a label and a divider.
 */
public final class TimerRowBinding implements ViewBinding {
  @NonNull
  public final TimerView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView label;

  /**
   * The label comes before the divider in the arguments, unlike the field order.
   */
  public TimerRowBinding(@NonNull TimerView rootView, @NonNull TextView label,
      @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
