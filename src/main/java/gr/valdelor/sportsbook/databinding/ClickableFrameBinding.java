/*
 * Holds typed references to a clickable row's views: an icon, a title, an optional divider and a
 * ClickableFrameLayout, all inside a ConstraintLayout root, and stores them as given with no
 * lookup or check.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import common.widgets.ClickableFrameLayout;

public final class ClickableFrameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * divider is the only nullable field, so callers must check it before use; the constructor
   * stores whatever it receives.
   */
  @Nullable
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ClickableFrameLayout root;

  @NonNull
  public final TextView title;

  public ClickableFrameBinding(@NonNull ConstraintLayout rootView, @Nullable View divider,
      @NonNull ImageView icon, @NonNull ClickableFrameLayout root, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.root = root;
    this.title = title;
  }

  /**
   * Returns the outer ConstraintLayout, not the ClickableFrameLayout held in root.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
