/*
 * Pairs a LinearLayout root with the ComposeView inside it as typed fields. There is no bind or
 * inflate here, so the caller finds both views and passes them to the constructor.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class ComposeLinearBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ComposeView composeView;

  public ComposeLinearBinding(@NonNull LinearLayout root, @NonNull ComposeView composeView) {
    this.root = root;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}
