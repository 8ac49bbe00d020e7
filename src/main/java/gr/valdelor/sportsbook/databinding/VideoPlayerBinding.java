/*
 * Binds a layout rooted at a LinearLayout that holds a media3 PlayerView, a logo, an optional
 * poster and overlay, and two included views that are wrapped in bindings of their own. bind walks
 * the views in nested ifs: a missing required view ends the walk and reaches the throw, while
 * posterImage and overlayView may be null. There is no inflate here, so callers inflate the layout
 * themselves and pass in its root.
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
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;

public final class VideoPlayerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CategoryHeaderBinding includedHeader;

  @NonNull
  public final GameThumbItemBinding includedFooter;

  /**
   * Nullable because bind stores whatever the lookup returns, so code must check it before use;
   * overlayView follows the same rule.
   */
  @Nullable
  public final ImageView posterImage;

  @NonNull
  public final ImageView logoImage;

  @Nullable
  public final View overlayView;

  @NonNull
  public final PlayerView videoPlayer;

  public VideoPlayerBinding(@NonNull LinearLayout rootView, @NonNull CardView cardContainer,
      @NonNull CategoryHeaderBinding includedHeader, @NonNull GameThumbItemBinding includedFooter,
      @Nullable ImageView posterImage, @NonNull ImageView logoImage,
      @Nullable View overlayView, @NonNull PlayerView videoPlayer) {
    this.rootView = rootView;
    this.includedHeader = includedHeader;
    this.includedFooter = includedFooter;
    this.posterImage = posterImage;
    this.logoImage = logoImage;
    this.overlayView = overlayView;
    this.videoPlayer = videoPlayer;
  }

  @Override @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of the layout by its id, as the generated bindings do. */
  @NonNull
  public static VideoPlayerBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the throw names the last id tried; for example, if
    // videoPlayer is absent, id has just been set to its id and the message names it.
    int id = R.id.cardContainer;
    CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
    if (cardContainer != null) {
      id = R.id.includedHeader;
      View includedHeader = ViewBindings.findChildViewById(rootView, id);
      if (includedHeader != null) {
        id = R.id.includedFooter;
        View includedFooter = ViewBindings.findChildViewById(rootView, id);
        if (includedFooter != null) {
          // No null check here: a missing poster does not stop the walk, and id moves on to
          // logoImage next.
          id = R.id.posterImage;
          ImageView posterImage = ViewBindings.findChildViewById(rootView, id);
          id = R.id.logoImage;
          ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
          if (logoImage != null) {
            id = R.id.overlayView;
            View overlayView = ViewBindings.findChildViewById(rootView, id);
            id = R.id.videoPlayer;
            PlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer != null) {
              // The two included roots are passed to the bind methods of their binding types, and
              // those results, not the raw views, are stored.
              return new VideoPlayerBinding((LinearLayout) rootView, cardContainer, CategoryHeaderBinding.bind(includedHeader), GameThumbItemBinding.bind(includedFooter), posterImage, logoImage, overlayView, videoPlayer);
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
