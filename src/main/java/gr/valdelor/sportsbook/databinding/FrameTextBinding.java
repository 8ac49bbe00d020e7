/*
 * Holds a FrameLayout and a TextView; getRoot returns the frame, which is stored under rootFrame
 * rather than rootView.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TextView messageText;

  /**
   * Stores both views as given; no lookup or check takes place.
   */
  public FrameTextBinding(@NonNull FrameLayout rootFrame, @NonNull TextView messageText) {
    this.rootFrame = rootFrame;
    this.messageText = messageText;
  }

  @Override @NonNull
  public final View getRoot() {
    return rootFrame;
  }

}
