/*
 * Defines a playback engine that is also a lifecycle observer, exposing its PlaybackState as a
 * flow and taking source, play and pause commands.
 */
package social.core.presentation.helpers.video.engine;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface VideoEngine extends androidx.lifecycle.DefaultLifecycleObserver {

    // State
    @NotNull
    StateFlow<PlaybackState> getState();

    // Commands
    void setSource(@NotNull PlaybackSource source, boolean autoPlay);

    void play();

    void pause();
}
