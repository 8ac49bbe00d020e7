/*
 * Stores typed references for a header whose root is a HowToPlayHeaderView: two image icons, a
 * ShapeableImageView, three text views and a divider. It does no lookup of its own and keeps only
 * the views passed to its constructor.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import loyalty.customviews.howtoplay.header.HowToPlayHeaderView;

public final class HowToPlayHeaderBinding implements ViewBinding {
  @NonNull
  public final HowToPlayHeaderView rootView;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ImageView secondaryIcon;

  /**
   * A ShapeableImageView can clip its content to a shape appearance, such as rounded corners, set
   * on it.
   */
  @NonNull
  public final ShapeableImageView image;

  /**
   * startIcon is typed as TextView, not ImageView, so it takes text or compound drawables and has
   * no setImageResource.
   */
  @NonNull
  public final TextView startIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final View divider;

  public HowToPlayHeaderBinding(@NonNull HowToPlayHeaderView rootView,
      @NonNull ImageView endIcon, @NonNull ImageView secondaryIcon,
      @NonNull ShapeableImageView image, @NonNull TextView startIcon,
      @NonNull TextView titleText, @NonNull TextView descriptionText, @NonNull View divider) {
    this.rootView = rootView;
    this.endIcon = endIcon;
    this.secondaryIcon = secondaryIcon;
    this.image = image;
    this.startIcon = startIcon;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.divider = divider;
  }

  @Override @NonNull
  public final View getRoot() {
    return rootView;
  }

}
