/*
 * Binds a game thumbnail item: an included mini game layout, a play icon, a provider text and a
 * title, all under a ConstraintLayout root. bind looks up each child in a fixed order and binds
 * the include through its own class. It throws a NullPointerException naming the first id it
 * cannot find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

public final class GameThumbItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CasinoMiniGameBinding thumbInclude;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final TextView providerText;

  @NonNull
  public final TextView titleText;

  public GameThumbItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CasinoMiniGameBinding thumbInclude, @NonNull AppCompatImageView playIcon,
      @NonNull TextView providerText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.thumbInclude = thumbInclude;
    this.playIcon = playIcon;
    this.providerText = providerText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GameThumbItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it names the missing view. Getting past all
    // four checks leads straight to the return.
    missingId: {
      id = R.id.inc_game_thumb;
      View inc_game_thumb;
      inc_game_thumb = ViewBindings.findChildViewById(rootView, R.id.inc_game_thumb);
      if (inc_game_thumb == null) {
        break missingId;
      }
      // The nested bind searches only inside the include's subtree and can throw for its own
      // children before the play icon is checked.
      CasinoMiniGameBinding thumbInclude = CasinoMiniGameBinding.bind(inc_game_thumb);

      id = R.id.iv_play_game;
      AppCompatImageView playIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.tv_provider;
      TextView providerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (providerText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind must get the item's own root view.
      return new GameThumbItemBinding((ConstraintLayout) rootView, thumbInclude, playIcon,
          providerText, titleText);
    }
    // For example, if only tv_provider is absent, id was last set to R.id.tv_provider, and the
    // message ends in id/tv_provider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
