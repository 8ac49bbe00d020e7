package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Pairs a ConstraintLayout root with a single ComposeView.
 */
public final class ComposeContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView compose;

  /**
   * Both references are stored as passed, with no null check.
   */
  public ComposeContentBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView compose) {
    this.rootView = rootView;
    this.compose = compose;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
