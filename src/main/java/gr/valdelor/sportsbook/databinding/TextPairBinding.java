/*
 * Gives typed access to a title text, a divider, a subtitle text and an arrow icon under a
 * constraint-layout root. It has only a constructor, so every view must be found and non-null
 * before the binding is made.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * Plain View type; nothing about the divider's class is assumed.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AppCompatImageView arrowIcon;

  public TextPairBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull View divider, @NonNull TextView subtitleText, @NonNull AppCompatImageView arrowIcon) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.divider = divider;
    this.subtitleText = subtitleText;
    this.arrowIcon = arrowIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
