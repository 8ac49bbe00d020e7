package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a row that hosts Compose content next to a divider and an arrow icon, inside a
 * ConstraintLayout. The views are supplied by the constructor.
 */
public final class ComposeRowBinding2 implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView arrowIcon;

  public ComposeRowBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull View divider,
      @NonNull AppCompatImageView arrowIcon) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.divider = divider;
    this.arrowIcon = arrowIcon;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

}
