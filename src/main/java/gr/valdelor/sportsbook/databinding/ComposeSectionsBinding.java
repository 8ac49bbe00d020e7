/*
 * Groups a frame-layout root with three ComposeView slots, named top, middle and bottom, and a
 * constraint-layout container, giving callers typed access to each. No inflate or bind is defined
 * here, so the constructor's caller must supply every view already found.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ComposeSectionsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ComposeView composeTop;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ComposeView composeMiddle;

  @NonNull
  public final ComposeView composeBottom;

  public ComposeSectionsBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeTop,
      @NonNull ConstraintLayout container, @NonNull ComposeView composeMiddle,
      @NonNull ComposeView composeBottom) {
    this.rootView = rootView;
    this.composeTop = composeTop;
    this.container = container;
    this.composeMiddle = composeMiddle;
    this.composeBottom = composeBottom;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
