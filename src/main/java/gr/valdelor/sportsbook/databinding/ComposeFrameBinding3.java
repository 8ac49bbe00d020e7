/*
 * Holds a frame layout and returns it from getRoot. The binding exposes no child view, so code
 * that needs anything inside the frame must find it on rootLayout.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class ComposeFrameBinding3 implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  public ComposeFrameBinding3(@NonNull FrameLayout rootLayout, @NonNull ComposeView composeView) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
