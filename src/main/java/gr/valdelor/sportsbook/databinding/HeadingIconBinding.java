package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltefen.kds.view.components.headingComponent.KDSHeadingView;

/**
 * Binds a heading layout with an icon, a title and a heading view.
 */
public final class HeadingIconBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final KDSHeadingView headingView;

  /**
   * Every argument is non-null and stored unchanged, so callers must pass real views from the
   * inflated layout.
   */
  public HeadingIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconImageView, @NonNull TextView titleText,
      @NonNull KDSHeadingView headingView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.titleText = titleText;
    this.headingView = headingView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
