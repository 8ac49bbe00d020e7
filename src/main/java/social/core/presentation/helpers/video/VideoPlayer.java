/*
 * Extends PlayableItem with state flows for playback state, position, duration, errors and
 * attachment, plus commands to prepare, play, stop, release, seek, toggle and load or set a
 * source.
 */
package social.core.presentation.helpers.video;

import androidx.media3.exoplayer.ExoPlayer;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface VideoPlayer extends PlayableItem {

    // Exposed state flows
    @NotNull
    StateFlow getPlaybackState();

    @NotNull
    StateFlow getCurrentPosition();

    @NotNull
    StateFlow getDuration();

    @NotNull
    StateFlow getErrorState();

    @NotNull
    StateFlow isAttached();

    void prepare();

    void play();

    void stop();

    void release();

    void seekTo(long positionMs);

    void toggle();

    void load(@NotNull String source);

    void setSource(@NotNull String source);

    /**
     * May return null, so callers must check it before using the ExoPlayer directly.
     */
    @Nullable
    ExoPlayer getExoPlayer();
}
