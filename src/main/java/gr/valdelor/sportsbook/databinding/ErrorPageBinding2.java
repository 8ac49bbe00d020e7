/*
 * Holds typed references to an error page rooted in an ErrorPageView, exposing its action button
 * and two ImageViews. The caller builds the binding with every view already found. getRoot returns
 * the ErrorPageView so it can be added to a view hierarchy.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import loyalty.customviews.common.ErrorPageView;

public final class ErrorPageBinding2 implements ViewBinding {
  @NonNull
  public final ErrorPageView rootView;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewMask;

  public ErrorPageBinding2(@NonNull ErrorPageView rootView, @NonNull MaterialButton buttonAction,
      @NonNull ImageView imageView, @NonNull ImageView imageViewMask, @NonNull TextView textHeader,
      @NonNull TextView textSubtitle) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.imageView = imageView;
    this.imageViewMask = imageViewMask;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
