/*
 * Holds typed references for a screen built from a constraint-layout root, an image, a linear
 * container, a nested toolbar binding, a fragment container and title and subtitle texts. It has
 * no inflate or bind, so all views, including the nested FragmentToolbarBinding, must be found
 * before the constructor is called.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentHolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout container;

  /**
   * A nested binding, not a view; reach its views through its own fields or its getRoot.
   */
  @NonNull
  public final FragmentToolbarBinding contentHolder;

  /**
   * FragmentContainerView hosts fragments added by a FragmentManager; this binding only keeps the
   * reference.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public FragmentHolderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout container, @NonNull FragmentToolbarBinding contentHolder,
      @NonNull FragmentContainerView fragmentContainer, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.image = image;
    this.container = container;
    this.contentHolder = contentHolder;
    this.fragmentContainer = fragmentContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
