/*
 * Binds a card layout built from a ComposeView, a nested game-tag card, a thumbnail card, a nested
 * more-info layout and three images. bind checks each child in turn and builds the nested bindings
 * as it goes. A missing top-level view is reported by its id through the shared throw at the end,
 * while the nested tag views throw their own message from inside the block.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;
import com.google.android.material.card.MaterialCardView;

public final class GameTagCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final DoubleCardBinding gameTag;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final CasinoMoreInfoBinding2 casinoInfo;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView dealer;

  @NonNull
  public final ImageView flag;

  public GameTagCardBinding(@NonNull ConstraintLayout root, @NonNull ComposeView composeView,
      @NonNull DoubleCardBinding gameTag, @NonNull MaterialCardView card,
      @NonNull CasinoMoreInfoBinding2 casinoInfo, @NonNull ImageView background,
      @NonNull ImageView dealer, @NonNull ImageView flag) {
    this.root = root;
    this.composeView = composeView;
    this.gameTag = gameTag;
    this.card = card;
    this.casinoInfo = casinoInfo;
    this.background = background;
    this.dealer = dealer;
    this.flag = flag;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static GameTagCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compose_view_more_metadata;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.cv_game_tag;
      // Looked up as a plain View because its children are bound next by hand rather than through
      // a nested bind call.
      View cvGameTag = ViewBindings.findChildViewById(rootView, id);
      if (cvGameTag == null) {
        break missingId;
      }

      // The nested tag layout reports its own missing children from its own resources
      MaterialCardView gameTagCard = (MaterialCardView) cvGameTag;
      // gameTagId tracks the nested lookup the same way id tracks the outer ones. If the icon is
      // missing, the text lookup is skipped and gameTagText stays null, so the message names
      // iv_game_tag; if only the text is missing, it names tv_game_tag.
      int gameTagId = R.id.iv_game_tag;
      AppCompatImageView gameTagIcon = (AppCompatImageView) ViewBindings.findChildViewById(cvGameTag, gameTagId);
      TextView gameTagText = null;
      if (gameTagIcon != null) {
        gameTagId = R.id.tv_game_tag;
        gameTagText = (TextView) ViewBindings.findChildViewById(cvGameTag, gameTagId);
      }
      // A null gameTagText covers both nested failures, which is why this single check is enough.
      if (gameTagText == null) {
        String missingGameTagId = cvGameTag.getResources().getResourceName(gameTagId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingGameTagId));
      }

      // The same card view fills the first two constructor arguments.
      DoubleCardBinding gameTag = new DoubleCardBinding(gameTagCard, gameTagCard, gameTagIcon,
          gameTagText);

      id = R.id.cv_thumb_container;
      MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.item_casino_more_info;
      View itemCasinoMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemCasinoMoreInfo == null) {
        break missingId;
      }

      // The nested more-info binding is built from its own root. What happens when its children
      // are missing is up to CasinoMoreInfoBinding2.bind.
      CasinoMoreInfoBinding2 casinoInfo = CasinoMoreInfoBinding2.bind(itemCasinoMoreInfo);

      id = R.id.iv_bg;
      ImageView background = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.iv_dealer;
      ImageView dealer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dealer == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView flag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      // Reached only after every outer lookup and both nested bindings have completed. The root
      // must be a ConstraintLayout for the cast to succeed.
      return new GameTagCardBinding((ConstraintLayout) rootView, composeView, gameTag, card,
          casinoInfo, background, dealer, flag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
