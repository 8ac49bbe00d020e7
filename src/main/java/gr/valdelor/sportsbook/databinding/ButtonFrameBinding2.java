/*
 * Wraps a FrameLayout root so it can be passed around as a ViewBinding, and getRoot returns the
 * frame given to the constructor.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonFrameBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ButtonFrameBinding2(@NonNull FrameLayout rootView, @NonNull MaterialButton button) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
