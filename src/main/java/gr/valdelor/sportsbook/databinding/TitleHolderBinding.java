/*
 * Binds a ConstraintLayout title holder tree to card, avatar, info icon, games list, subtitle and
 * title fields. bind is the only factory: it looks up ten child ids in a fixed order and requires
 * every one of them. This includes cl_title_holder, iv_arrow, ll_all_holder and
 * tv_num_of_elements, which have no field. The first missing id stops the lookup and is named in a
 * NullPointerException.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

public final class TitleHolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final RecyclerView gamesList;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public TitleHolderBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ImageView avatar, @NonNull AppCompatImageView infoIcon,
      @NonNull RecyclerView gamesList, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.avatar = avatar;
    this.infoIcon = infoIcon;
    this.gamesList = gamesList;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleHolderBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the code after the labeled block can name the view that
    // was missing.
    int id;
    missingId: {
      // Lookups run in this order; for example, if both iv_arrow and tv_title are absent, only
      // iv_arrow appears in the message.
      id = R.id.cl_title_holder;
      ConstraintLayout clTitleHolder = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTitleHolder == null) {
        break missingId;
      }

      // Field names differ from ids: card comes from cv_bg, avatar from iv_avatar, infoIcon from
      // iv_info_icon, gamesList from rv_games, subtitle from tv_subtitle and title from tv_title.
      id = R.id.cv_bg;
      CardView cvBg = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvBg == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      // Each cast assumes the class of the view with that id; a view with the right id but a
      // different class throws ClassCastException rather than the missing-view exception.
      AppCompatImageView ivArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_info_icon;
      AppCompatImageView ivInfoIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInfoIcon == null) {
        break missingId;
      }

      // ll_all_holder must be present as a LinearLayout for the binding to be built, although no
      // field holds it.
      id = R.id.ll_all_holder;
      LinearLayout llAllHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAllHolder == null) {
        break missingId;
      }

      id = R.id.rv_games;
      RecyclerView rvGames = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvGames == null) {
        break missingId;
      }

      id = R.id.tv_num_of_elements;
      TextView tvNumOfElements = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumOfElements == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; any other root type throws ClassCastException
      // after every child check has passed.
      return new TitleHolderBinding((ConstraintLayout) rootView, cvBg, ivAvatar, ivInfoIcon,
          rvGames, tvSubtitle, tvTitle);
    }
    // Reached only through a break from the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
