/*
 * Holds direct references to the views of a card made of a constraint-layout root, two image
 * views, a material button and two text views, so callers reach each view without searching the
 * hierarchy. It has no inflate or bind method, so whoever builds it must pass views that are
 * already found and non-null.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Stores references only; it neither checks the views nor attaches them to anything.
   */
  public ButtonCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageView icon, @NonNull MaterialButton button, @NonNull TextView title,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.image = image;
    this.icon = icon;
    this.button = button;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
