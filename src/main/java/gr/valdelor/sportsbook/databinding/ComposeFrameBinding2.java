/*
 * Exposes just the FrameLayout root through getRoot. There are no lookup methods, so it is built
 * only from views the caller supplies.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class ComposeFrameBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  public ComposeFrameBinding2(@NonNull FrameLayout root, @NonNull ComposeView composeView) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}
