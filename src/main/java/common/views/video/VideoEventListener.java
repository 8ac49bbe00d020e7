/*
 * Callbacks a video view raises for playback changes, errors, fullscreen toggles and new title and
 * subtitle text.
 */
package common.views.video;

import org.jetbrains.annotations.NotNull;

public interface VideoEventListener {
    void onFullscreenChanged();

    void onVideoError();

    void onVideoPaused();

    void onVideoStarted();

    void onVideoStopped();

    void onVideoInfoChanged(@NotNull String title, @NotNull String subtitle);
}
