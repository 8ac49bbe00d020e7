/*
 * Keeps a linear layout root and a ComposeView, giving callers the Compose host without a lookup;
 * getRoot returns the linear layout.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class ComposeRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ComposeView composeView;

  /**
   * Stores both arguments as given; nothing checks that composeView actually sits inside
   * rootLayout.
   */
  public ComposeRowBinding(@NonNull LinearLayout rootLayout, @NonNull ComposeView composeView) {
    this.rootLayout = rootLayout;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
