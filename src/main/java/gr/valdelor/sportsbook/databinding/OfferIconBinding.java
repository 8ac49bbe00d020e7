package gr.valdelor.sportsbook.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the offer icon include of the virtuals running-status row: the icon and its new-offer dot; FragmentVirtualsSportsBinding builds it with the include root passed twice, as its root and as the root view's own id field.
 */
public final class OfferIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNewRedDot;

  @NonNull
  public final LinearLayout offerIconRoot;

  public OfferIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull ImageView ivNewRedDot, @NonNull LinearLayout offerIconRoot) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivNewRedDot = ivNewRedDot;
    this.offerIconRoot = offerIconRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
