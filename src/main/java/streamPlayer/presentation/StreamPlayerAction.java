/*
 * Runs one of two player-view actions as a no-argument Kotlin function, chosen by the id given at
 * construction. Both paths read fields of the StreamPlayerView, such as viewModel, currentPlayer,
 * settings and playerState, at call time rather than capturing them, and both return Unit. A null
 * viewModel turns either path into a no-op.
 */
package streamPlayer.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import streamPlayer.StreamPlayerViewModel;
import streamPlayer.domain.entities.StreamPlayerSource;
import streamPlayer.domain.entities.WindowState;
import streamPlayer.domain.models.StreamPlayerSettings;

public final class StreamPlayerAction implements Function0 {
    public final StreamPlayerView playerView;
    /**
     * 0 selects the controls path; any other value, not only 1, selects the maximize path.
     */
    public final int actionId;

    public StreamPlayerAction(StreamPlayerView playerView, int actionId) {
        this.actionId = actionId;
        this.playerView = playerView;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                // Re-enable the player controls
                StreamPlayerViewModel streamPlayerViewModel = this.playerView.viewModel;
                if (streamPlayerViewModel != null) {
                    streamPlayerViewModel.setControlsEnabled(true);
                }
                return Unit.INSTANCE;
            default:
                // Maximize the player, or forward the tap when it is already maximized
                StreamPlayerSource streamPlayerSource = this.playerView.currentPlayer;
                if (streamPlayerSource != null) {
                    // Only LivePlayback and RecordPlayback carry a canMaximize flag; any other
                    // source type counts as maximizable, so for those the decision rests on the
                    // settings alone.
                    boolean canMaximize = streamPlayerSource instanceof StreamPlayerSource.PlaybackSource.LivePlayback ? ((StreamPlayerSource.PlaybackSource.LivePlayback) streamPlayerSource).canMaximize : streamPlayerSource instanceof StreamPlayerSource.PlaybackSource.RecordPlayback ? ((StreamPlayerSource.PlaybackSource.RecordPlayback) streamPlayerSource).canMaximize : true;
                    StreamPlayerSettings streamPlayerSettings = this.playerView.settings;
                    // All three must hold: a maximizable source, non-null settings and
                    // hasMaximizedBehavior(). If any fails, the tap does nothing.
                    if (canMaximize && streamPlayerSettings != null && streamPlayerSettings.hasMaximizedBehavior()) {
                        // The current placement picks the call: when already Maximized the tap is
                        // forwarded through onStreamTapped, and for any other placement Maximized
                        // is requested instead.
                        if (this.playerView.playerState instanceof WindowState.Maximized) {
                            StreamPlayerViewModel streamPlayerViewModel2 = this.playerView.viewModel;
                            if (streamPlayerViewModel2 != null) {
                                streamPlayerViewModel2.onStreamTapped();
                            }
                        } else {
                            StreamPlayerViewModel streamPlayerViewModel3 = this.playerView.viewModel;
                            if (streamPlayerViewModel3 != null) {
                                streamPlayerViewModel3.setViewPlacement(WindowState.Maximized.INSTANCE);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
