/*
 * On dispose, detaches the player from the owner's lifecycle and then pauses it unless it has
 * already failed or been released.
 */
package social.ui.components.common.video;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import social.core.presentation.helpers.video.engine.PlaybackState;
import social.core.presentation.helpers.video.engine.VideoEngine;
import social.core.presentation.helpers.video.iframe.IframeVideoPlayer;

public final class PlayerDisposableEffect implements DisposableEffectResult {
    public final LifecycleOwner lifecycleOwner;
    public final IframeVideoPlayer player;

    public PlayerDisposableEffect(LifecycleOwner lifecycleOwner, IframeVideoPlayer player) {
        this.lifecycleOwner = lifecycleOwner;
        this.player = player;
    }

    @Override
    public final void dispose() {
        Lifecycle lifecycle = this.lifecycleOwner.getLifecycle();
        // The iframe player is used through its VideoEngine type, and it is removed as an observer
        // before any pause.
        VideoEngine engine = this.player;
        lifecycle.removeObserver(engine);
        PlaybackState.Phase phase = engine.getState().getValue().getPhase();
        // Error and Released return early, so pause is called only for a player in any other
        // phase.
        if (phase == PlaybackState.Phase.Error || phase == PlaybackState.Phase.Released) {
            return;
        }
        engine.pause();
    }
}
