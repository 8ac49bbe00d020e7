/*
 * Collects the views of a card rooted in a constraint layout: a back image, three Compose hosts
 * for an icon, a message and a time, an included toolbar, a frame-layout divider and a plain
 * divider view. Each view arrives already resolved and is kept as a final field, and getRoot
 * returns the constraint layout.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ComposeCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ComposeView leftIconImage;

  @NonNull
  public final ComposeView messageText;

  @NonNull
  public final ComposeView timeText;

  /**
   * The included toolbar is held as its own binding, so its children are reached through this
   * field rather than directly from this class.
   */
  @NonNull
  public final FragmentToolbarBinding toolbarContainer;

  @NonNull
  public final FrameLayout topDivider;

  @NonNull
  public final View viewDivider;

  public ComposeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull ComposeView leftIconImage,
      @NonNull ComposeView messageText, @NonNull ComposeView timeText,
      @NonNull FragmentToolbarBinding toolbarContainer, @NonNull FrameLayout topDivider,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.leftIconImage = leftIconImage;
    this.messageText = messageText;
    this.timeText = timeText;
    this.toolbarContainer = toolbarContainer;
    this.topDivider = topDivider;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
