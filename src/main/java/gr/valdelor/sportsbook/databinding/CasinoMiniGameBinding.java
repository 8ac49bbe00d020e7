/*
 * Binds a CardView whose descendants include a mini-game image and a more-info block; bind looks
 * up both by id, wraps the more-info view in CasinoMoreInfoBinding, and throws a
 * NullPointerException naming the first id not found.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

public final class CasinoMiniGameBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView imgMiniGame;

  @NonNull
  public final CasinoMoreInfoBinding itemCasinoMoreInfo;

  public CasinoMiniGameBinding(@NonNull CardView rootView, @NonNull ImageView imgMiniGame,
      @NonNull CasinoMoreInfoBinding itemCasinoMoreInfo) {
    this.rootView = rootView;
    this.imgMiniGame = imgMiniGame;
    this.itemCasinoMoreInfo = itemCasinoMoreInfo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoMiniGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_mini_game;
      ImageView imgMiniGame = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_mini_game);
      if (imgMiniGame == null) {
        break missingId;
      }

      id = R.id.item_casino_more_info;
      View itemCasinoMoreInfo = ViewBindings.findChildViewById(rootView, R.id.item_casino_more_info);
      if (itemCasinoMoreInfo == null) {
        break missingId;
      }
      // The nested bind runs only after the more-info view is found, and throws its own exception
      // for any view missing inside it.
      CasinoMoreInfoBinding binding_itemCasinoMoreInfo = CasinoMoreInfoBinding.bind(itemCasinoMoreInfo);

      // Only rootView is cast here, so the layout's root must be a CardView or a subclass of it,
      // or this throws ClassCastException.
      return new CasinoMiniGameBinding((CardView) rootView, imgMiniGame,
          binding_itemCasinoMoreInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
