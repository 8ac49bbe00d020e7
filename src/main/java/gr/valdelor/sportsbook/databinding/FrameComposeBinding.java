package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a FrameLayout that stacks a ComposeView and an image.
 */
public final class FrameComposeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ComposeView composeContent;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * Stores the three views unchanged in the fields of the same name.
   */
  public FrameComposeBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeContent,
      @NonNull AppCompatImageView iconImage) {
    this.rootView = rootView;
    this.composeContent = composeContent;
    this.iconImage = iconImage;
  }

  @Override @NonNull
  public final View getRoot() {
    return rootView;
  }

}
