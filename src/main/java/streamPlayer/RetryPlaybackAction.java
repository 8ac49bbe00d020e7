/*
 * Retries playback after an error by reopening the player with the same stream event, error
 * handler and timeout handler.
 */
package streamPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import streamPlayer.domain.entities.StreamPlayerErrorHandler;
import streamPlayer.domain.entities.StreamPlayerTimeoutHandler;
import streamPlayer.domain.models.StreamPlayerEvent;
import streamPlayer.domain.models.StreamPlayerException;

public final class RetryPlaybackAction implements Function0<Unit> {
    public final Throwable error;
    public final StreamPlayerViewModel viewModel;
    public final StreamPlayerEvent streamModel;
    public final StreamPlayerErrorHandler streamEntity;
    public final StreamPlayerTimeoutHandler playerOptions;
    public final Function1 onResult;

    public RetryPlaybackAction(Throwable error, StreamPlayerViewModel viewModel, StreamPlayerEvent streamModel, StreamPlayerErrorHandler streamEntity, StreamPlayerTimeoutHandler playerOptions, Function1 onResult) {
        this.error = error;
        this.viewModel = viewModel;
        this.streamModel = streamModel;
        this.streamEntity = streamEntity;
        this.playerOptions = playerOptions;
        this.onResult = onResult;
    }

    @Override
    public final Unit invoke() {
        // Only a PlaybackException carries whether playback had started; any other error counts as
        // having played.
        boolean hasPlayed;
        Throwable throwable = this.error;
        boolean isPlaybackError = throwable instanceof StreamPlayerException.PlaybackException;
        if (isPlaybackError) {
            hasPlayed = ((StreamPlayerException.PlaybackException) this.error).getHasPlayed();
        } else {
            hasPlayed = true;
        }
        // The result callback is handed on only when playback never started: a PlaybackException
        // with hasPlayed false passes onResult, while a PlaybackException with hasPlayed true or
        // any other error passes null; the fourth argument is always null.
        this.viewModel.openPlayer(this.streamModel, this.streamEntity, this.playerOptions, null, !hasPlayed ? this.onResult : null);
        return Unit.INSTANCE;
    }
}
