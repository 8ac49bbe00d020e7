package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a LinearLayout that hosts a ComposeView.
 */
public final class LinearComposeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ComposeView composeContent;

  /**
   * The ComposeView is exposed so callers can set its content after inflation.
   */
  public LinearComposeBinding(@NonNull LinearLayout rootView, @NonNull ComposeView composeContent) {
    this.rootView = rootView;
    this.composeContent = composeContent;
  }

  @Override @NonNull
  public final View getRoot() {
    return rootView;
  }

}
