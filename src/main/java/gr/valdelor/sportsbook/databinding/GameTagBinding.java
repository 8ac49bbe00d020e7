/*
 * Binds a small tag view whose MaterialCardView root contains an icon and a text label. bind casts
 * the root, looks up the icon and then the text by id, and either returns the binding or throws,
 * naming the id it could not find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;
import com.google.android.material.card.MaterialCardView;

public final class GameTagBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final AppCompatImageView ivGameTag;

  @NonNull
  public final TextView tvGameTag;

  public GameTagBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView container,
      @NonNull AppCompatImageView ivGameTag, @NonNull TextView tvGameTag) {
    this.rootView = rootView;
    this.container = container;
    this.ivGameTag = ivGameTag;
    this.tvGameTag = tvGameTag;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GameTagBinding bind(@NonNull View rootView) {
    int id;
    // The root cast runs before any id is recorded. A root of the wrong class therefore fails with
    // ClassCastException instead of the missing-id message.
    missingId: {
      // The root card doubles as the container view.
      MaterialCardView root = (MaterialCardView) rootView;

      id = R.id.iv_game_tag;
      AppCompatImageView ivGameTag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_game_tag);
      if (ivGameTag == null) {
        break missingId;
      }

      id = R.id.tv_game_tag;
      TextView tvGameTag = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_game_tag);
      if (tvGameTag == null) {
        break missingId;
      }

      // rootView and container receive the same card, so changes made through either field affect
      // one view.
      return new GameTagBinding((MaterialCardView) rootView, root, ivGameTag, tvGameTag);
    }
    // id here is R.id.iv_game_tag or R.id.tv_game_tag, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
