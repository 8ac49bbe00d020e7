/*
 * Keeps a frame layout root and the ComposeView inside it; getRoot gives the frame, which is the
 * view a parent attaches.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class ComposeHostBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ComposeView composeView;

  /**
   * Both arguments are stored exactly as given, with no lookup and no check that one holds the
   * other.
   */
  public ComposeHostBinding2(@NonNull FrameLayout rootLayout, @NonNull ComposeView composeView) {
    this.rootLayout = rootLayout;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
