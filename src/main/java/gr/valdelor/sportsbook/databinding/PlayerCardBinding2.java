/*
 * Holds typed references for a player card: a LinearLayout root, nested header and footer
 * bindings, a logo, a media3 PlayerView, and a thumbnail and an overlay that are marked nullable.
 * It is built only through its constructor.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

public final class PlayerCardBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CategoryHeaderBinding header;

  @NonNull
  public final GameThumbItemBinding footer;

  /**
   * Annotated nullable, so callers must null-check it before use; the same holds for overlay.
   */
  @Nullable
  public final ImageView thumbnail;

  @NonNull
  public final ImageView logo;

  @Nullable
  public final View overlay;

  @NonNull
  public final PlayerView player;

  public PlayerCardBinding2(@NonNull LinearLayout rootView, @NonNull CardView container,
      @NonNull CategoryHeaderBinding header, @NonNull GameThumbItemBinding footer,
      @Nullable ImageView thumbnail, @NonNull ImageView logo, @Nullable View overlay,
      @NonNull PlayerView player) {
    this.rootView = rootView;
    this.header = header;
    this.footer = footer;
    this.thumbnail = thumbnail;
    this.logo = logo;
    this.overlay = overlay;
    this.player = player;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
