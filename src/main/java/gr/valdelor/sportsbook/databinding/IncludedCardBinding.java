package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a card that embeds an included layout through GameTagCardBinding, with a divider and
 * a close icon.
 */
public final class IncludedCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Reach this nested layout's views through its own fields. Its root is a separate view inside
   * rootLayout.
   */
  @NonNull
  public final GameTagCardBinding includedView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView closeIcon;

  public IncludedCardBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull GameTagCardBinding includedView, @NonNull View divider,
      @NonNull AppCompatImageView closeIcon) {
    this.rootLayout = rootLayout;
    this.includedView = includedView;
    this.divider = divider;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
