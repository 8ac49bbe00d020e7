package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds a button-like MaterialCardView that contains an arrow icon and two text views.
 */
public final class MaterialCardTextBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView ivButtonArrow;

  @NonNull
  public final TextView tvButtonText;

  /**
   * This is a second TextView next to tvButtonText. Both must be passed in the constructor, in
   * this order, since they share a type.
   */
  @NonNull
  public final TextView tvButtonTextGhost;

  public MaterialCardTextBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivButtonArrow, @NonNull TextView tvButtonText,
      @NonNull TextView tvButtonTextGhost) {
    this.rootView = rootView;
    this.ivButtonArrow = ivButtonArrow;
    this.tvButtonText = tvButtonText;
    this.tvButtonTextGhost = tvButtonTextGhost;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
