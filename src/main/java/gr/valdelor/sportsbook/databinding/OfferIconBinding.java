package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The offer icon include of the virtuals running status row (iv_icon, iv_new_red_dot), built by
 * FragmentVirtualsSportsBinding; field names are the ones its readers use.
 */
public final class OfferIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout ivOfferIcon;

  public OfferIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView secondImage, @NonNull LinearLayout ivOfferIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.secondImage = secondImage;
    this.ivOfferIcon = ivOfferIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
