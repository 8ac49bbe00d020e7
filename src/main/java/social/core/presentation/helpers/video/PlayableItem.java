package social.core.presentation.helpers.video;

import kotlinx.coroutines.flow.c0;

import org.jetbrains.annotations.NotNull;

/**
 * Minimal contract for an item that can be paused and reports whether it is playing.
 */
public interface PlayableItem {

    @NotNull
    String getId();

    @NotNull
    c0<Boolean> isPlaying();

    void pause();
}
