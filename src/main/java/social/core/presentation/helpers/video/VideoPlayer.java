package social.core.presentation.helpers.video;

import androidx.media3.exoplayer.ExoPlayer;

import kotlinx.coroutines.flow.StateFlowImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Video player whose playback state, position, duration, error and attachment are exposed as state
 * flows.
 */
public interface VideoPlayer extends PlayableItem {

    // Exposed state flows
    @NotNull
    StateFlowImpl getPlaybackState();

    @NotNull
    StateFlowImpl getCurrentPosition();

    @NotNull
    StateFlowImpl getDuration();

    @NotNull
    StateFlowImpl getErrorState();

    @NotNull
    StateFlowImpl isAttached();

    void prepare();

    void play();

    void stop();

    void release();

    void seekTo(long positionMs);

    void toggle();

    /**
     * Takes a non-null source string.
     */
    void load(@NotNull String source);

    void setSource(@NotNull String source);

    @Nullable
    ExoPlayer getExoPlayer();
}
