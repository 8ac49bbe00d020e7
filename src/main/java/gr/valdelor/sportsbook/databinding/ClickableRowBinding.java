package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import common.widgets.ClickableFrameLayout;

/**
 * Binding for a row layout with a LinearLayout as the root.
 */
public final class ClickableRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton button;

  @NonNull
  public final TextView label;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ClickableFrameLayout clickableContainer;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Each argument maps to the field of the same name, so the parameter order must match the order
   * in which fields are assigned.
   */
  public ClickableRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton button, @NonNull TextView label,
      @NonNull AppCompatTextView titleText, @NonNull ClickableFrameLayout clickableContainer,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView footerText) {
    this.rootView = rootView;
    this.button = button;
    this.label = label;
    this.titleText = titleText;
    this.clickableContainer = clickableContainer;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  /**
   * Returns the LinearLayout itself, not the clickable container, so click handling on the root
   * and on the container stays separate.
   */
  @Override @NonNull
  public final View getRoot() {
    return rootView;
  }

}
