/*
 * Holds a FrameLayout root, built through the public constructor and returned by getRoot; there is
 * no inflate or bind.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

public final class SwitchFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public SwitchFrameBinding(@NonNull FrameLayout rootView, @NonNull SwitchCompat switchCompat) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
