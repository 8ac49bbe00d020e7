/*
 * Holds a ConstraintLayout root with an AppCompatImageView and three TextViews, all passed to the
 * constructor already found; getRoot returns the root.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ThreeTextBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Argument order differs from field order: the root comes last. text1, text2 and text3 are
   * stored in textView2, textView3 and textView4 respectively, so callers must pass the texts in
   * that sequence.
   */
  public ThreeTextBinding2(@NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull AppCompatImageView imageView,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView2 = text1;
    this.textView3 = text2;
    this.textView4 = text3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
