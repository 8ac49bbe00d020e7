package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Only the root and the separator are kept as fields.
 */
public final class CoordinatorBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final View separator;

  /**
   * The container and compose arguments are accepted but not kept, so this binding does not expose
   * them.
   */
  public CoordinatorBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout container,
      @NonNull View separator, @NonNull ComposeView compose) {
    this.rootView = rootView;
    this.separator = separator;
  }

  @Override @NonNull
  public final View getRoot() {
    return rootView;
  }

}
