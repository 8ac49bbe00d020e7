/*
 * Holds one mutable MediaPlayer reference; null means none is set.
 */
package gr.valdelor.sportsbook.homepage;

import android.media.MediaPlayer;

import org.jetbrains.annotations.Nullable;

public final class MediaPlayerHolder {
  @Nullable public MediaPlayer mediaPlayer;
}
