/*
 * Holds the views of a LinearLayout with three TextViews, an AppCompatImageView and a nested
 * LinearLayout; with no bind or inflate, all six views come in through the constructor already
 * found.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final TextView thirdText;

  /**
   * Three arguments share the TextView type, so a swapped order compiles and binds the wrong text;
   * the arguments follow the field order.
   */
  public LinearTextBinding(@NonNull LinearLayout rootView, @NonNull TextView firstText,
      @NonNull AppCompatImageView iconImageView, @NonNull TextView secondText,
      @NonNull LinearLayout innerLayout, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.iconImageView = iconImageView;
    this.secondText = secondText;
    this.innerLayout = innerLayout;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
