/*
 * Keeps typed references to a LinearLayout holding a Chronometer and two text views, so callers
 * can start or stop the timer and set both labels without searching the view tree.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ChronometerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Chronometer elapsedChronometer;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView endText;

  public ChronometerBinding(@NonNull LinearLayout rootView,
      @NonNull Chronometer elapsedChronometer, @NonNull TextView startText,
      @NonNull TextView endText) {
    this.rootView = rootView;
    this.elapsedChronometer = elapsedChronometer;
    this.startText = startText;
    this.endText = endText;
  }

  /**
   * Returns the stored layout unchanged, so every call gives the same object.
   */
  @Override @NonNull
  public final View getRoot() {
    return rootView;
  }

}
