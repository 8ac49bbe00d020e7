package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding that nests two other bindings as fields. The posterImage and overlayView fields may be
 * null.
 */
public final class VideoPlayerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CategoryHeaderBinding includedHeader;

  @NonNull
  public final GameThumbItemBinding includedFooter;

  /**
   * Marked nullable, so callers must check for null before using this view.
   */
  @Nullable
  public final ImageView posterImage;

  @NonNull
  public final ImageView logoImage;

  @Nullable
  public final View overlayView;

  @NonNull
  public final PlayerView videoPlayer;

  /**
   * The cardContainer argument is not kept in a field.
   */
  public VideoPlayerBinding(@NonNull LinearLayout rootView, @NonNull CardView cardContainer,
      @NonNull CategoryHeaderBinding includedHeader, @NonNull GameThumbItemBinding includedFooter,
      @Nullable ImageView posterImage, @NonNull ImageView logoImage,
      @Nullable View overlayView, @NonNull PlayerView videoPlayer) {
    this.rootView = rootView;
    this.includedHeader = includedHeader;
    this.includedFooter = includedFooter;
    this.posterImage = posterImage;
    this.logoImage = logoImage;
    // May be null, matching the nullable parameter.
    this.overlayView = overlayView;
    this.videoPlayer = videoPlayer;
  }

  @Override @NonNull
  public final View getRoot() {
    return rootView;
  }

}
