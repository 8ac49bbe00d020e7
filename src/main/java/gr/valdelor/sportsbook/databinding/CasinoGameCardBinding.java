/*
 * Binds the views of a casino game card layout to typed fields, so callers reach the card's image,
 * title, subtitle pieces and two included sub-layouts without repeated lookups. The static bind
 * takes a root that is already inflated and searches it child by child in a fixed order. It wraps
 * the two included roots in their own binding classes before building the object. The first absent
 * view stops the search and is reported by resource name in a NullPointerException, and nothing
 * from a partial search is kept.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

public final class CasinoGameCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GameTagBinding tagInclude;

  @NonNull
  public final CardView thumbCard;

  @NonNull
  public final Group subtitleGroup;

  @NonNull
  public final CasinoMoreInfoBinding moreInfoInclude;

  @NonNull
  public final ImageView gameImage;

  @NonNull
  public final AppCompatImageView subtitleIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  public CasinoGameCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull GameTagBinding tagInclude, @NonNull CardView thumbCard,
      @NonNull Group subtitleGroup, @NonNull CasinoMoreInfoBinding moreInfoInclude,
      @NonNull ImageView gameImage, @NonNull AppCompatImageView subtitleIcon,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.tagInclude = tagInclude;
    this.thumbCard = thumbCard;
    this.subtitleGroup = subtitleGroup;
    this.moreInfoInclude = moreInfoInclude;
    this.gameImage = gameImage;
    this.subtitleIcon = subtitleIcon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoGameCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break out of this labelled block leaves id naming the
    // absent view. Reaching the return means all eight views were found.
    missingId: {
      id = R.id.cv_game_tag;
      View cv_game_tag;
      cv_game_tag = ViewBindings.findChildViewById(rootView, R.id.cv_game_tag);
      if (cv_game_tag == null) {
        break missingId;
      }
      // The include's root goes to the nested binding's bind, which runs its own lookups inside
      // that subtree. It can throw for its own missing children before this method checks the
      // rest.
      GameTagBinding tagInclude = GameTagBinding.bind(cv_game_tag);

      id = R.id.cv_thumb_container;
      // The casts assume the layout declares these view types. A view of another class under the
      // id raises ClassCastException instead of the missing-view error.
      CardView thumbCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (thumbCard == null) {
        break missingId;
      }

      id = R.id.group_subtitle;
      Group subtitleGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (subtitleGroup == null) {
        break missingId;
      }

      id = R.id.item_casino_more_info;
      View item_casino_more_info = ViewBindings.findChildViewById(rootView, id);
      if (item_casino_more_info == null) {
        break missingId;
      }
      CasinoMoreInfoBinding moreInfoInclude = CasinoMoreInfoBinding.bind(item_casino_more_info);

      id = R.id.iv_game;
      ImageView gameImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gameImage == null) {
        break missingId;
      }

      id = R.id.iv_subtitle;
      AppCompatImageView subtitleIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleIcon == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so bind must be given the root of this card
      // layout, not one of its children.
      return new CasinoGameCardBinding((ConstraintLayout) rootView, tagInclude, thumbCard,
          subtitleGroup, moreInfoInclude, gameImage, subtitleIcon, subtitleText, titleText);
    }
    // getResourceName returns the full name in package:type/entry form. For example, a missing
    // tv_title yields a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
