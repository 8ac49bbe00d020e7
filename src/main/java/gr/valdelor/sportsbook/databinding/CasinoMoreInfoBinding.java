/*
 * Binds a FrameLayout whose descendants include a card with id cv_casino_more_info and an image
 * with id iv_game_tag. bind requires both but keeps only the card, and the root is stored twice,
 * as rootView and as itemCasinoMoreInfo.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;
import com.google.android.material.card.MaterialCardView;

public final class CasinoMoreInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout cvCasinoMoreInfo;

  /**
   * The root under the id its including layouts give it (item_casino_more_info).
   */
  @NonNull
  public final FrameLayout itemCasinoMoreInfo;

  public CasinoMoreInfoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cvCasinoMoreInfo) {
    this.rootView = rootView;
    this.cvCasinoMoreInfo = cvCasinoMoreInfo;
    // rootView and itemCasinoMoreInfo refer to the same FrameLayout object.
    this.itemCasinoMoreInfo = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoMoreInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_casino_more_info;
      // The card is found as a MaterialCardView and stored in a FrameLayout field; this works
      // because MaterialCardView extends FrameLayout through CardView.
      MaterialCardView cvCasinoMoreInfo = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.cv_casino_more_info);
      if (cvCasinoMoreInfo == null) {
        break missingId;
      }

      FrameLayout cvCasinoMoreInfo2 = (FrameLayout) rootView;

      id = R.id.iv_game_tag;
      // The tag image is looked up only to make it required: if it is absent, bind throws, but the
      // view itself is not stored.
      AppCompatImageView ivGameTag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_game_tag);
      if (ivGameTag == null) {
        break missingId;
      }

      return new CasinoMoreInfoBinding(cvCasinoMoreInfo2, cvCasinoMoreInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
