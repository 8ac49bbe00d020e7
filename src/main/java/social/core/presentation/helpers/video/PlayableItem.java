/*
 * Defines a minimal playable contract: a non-null id, an observable playing flag, and pause.
 */
package social.core.presentation.helpers.video;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface PlayableItem {

    @NotNull
    String getId();

    @NotNull
    StateFlow<Boolean> isPlaying();

    void pause();
}
