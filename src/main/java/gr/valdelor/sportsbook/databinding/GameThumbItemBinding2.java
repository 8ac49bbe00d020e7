/*
 * Binds a game thumbnail item: a ConstraintLayout root holding a card, a mini-game image, a play
 * icon, and provider and title texts. Only bind is provided, so the caller inflates the layout and
 * passes in its root. bind looks up five ids in a fixed order inside a labeled block. It either
 * builds the binding from all five views or throws, naming the first one that is absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

public final class GameThumbItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvGameThumb;

  @NonNull
  public final ImageView imgMiniGame;

  @NonNull
  public final AppCompatImageView ivPlayGame;

  @NonNull
  public final TextView tvGameProvider;

  @NonNull
  public final TextView tvGameTitle;

  public GameThumbItemBinding2(@NonNull ConstraintLayout rootView, @NonNull CardView cvGameThumb,
      @NonNull ImageView imgMiniGame, @NonNull AppCompatImageView ivPlayGame,
      @NonNull TextView tvGameProvider, @NonNull TextView tvGameTitle) {
    this.rootView = rootView;
    this.cvGameThumb = cvGameThumb;
    this.imgMiniGame = imgMiniGame;
    this.ivPlayGame = ivPlayGame;
    this.tvGameProvider = tvGameProvider;
    this.tvGameTitle = tvGameTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GameThumbItemBinding2 bind(@NonNull View rootView) {
    int id;
    // Each lookup searches the root's descendants by id. The order only decides which id is
    // reported when several are missing: with both iv_play_game and tv_game_title absent, the
    // message names iv_play_game.
    missingId: {
      id = R.id.cv_game_thumb;
      CardView cvGameThumb = (CardView) ViewBindings.findChildViewById(rootView, R.id.cv_game_thumb);
      if (cvGameThumb == null) {
        break missingId;
      }

      id = R.id.img_mini_game;
      ImageView imgMiniGame = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_mini_game);
      if (imgMiniGame == null) {
        break missingId;
      }

      id = R.id.iv_play_game;
      AppCompatImageView ivPlayGame = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_play_game);
      if (ivPlayGame == null) {
        break missingId;
      }

      id = R.id.tv_game_provider;
      TextView tvGameProvider = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_game_provider);
      if (tvGameProvider == null) {
        break missingId;
      }

      id = R.id.tv_game_title;
      TextView tvGameTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_game_title);
      if (tvGameTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a wrong root class would
      // be.
      return new GameThumbItemBinding2((ConstraintLayout) rootView, cvGameThumb, imgMiniGame,
          ivPlayGame, tvGameProvider, tvGameTitle);
    }
    // getResourceName gives the full resource name for the message. This line is reached only
    // through one of the five breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
