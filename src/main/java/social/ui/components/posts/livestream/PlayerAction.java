/*
 * Zero-argument callback whose behaviour is chosen by type: type 0 resumes or re-acquires an
 * iframe video, and any other type opens a stream player. The six Object fields are untyped slots
 * that each branch casts differently, so in the default branch phase holds the view model and the
 * other fields hold its call arguments. Each invocation returns Unit.
 */
package social.ui.components.posts.livestream;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import social.core.presentation.helpers.video.engine.PlaybackState;
import social.core.presentation.helpers.video.engine.VideoEngine;
import social.core.presentation.helpers.video.iframe.IFrameEmbedSpec;
import social.core.presentation.helpers.video.iframe.IFrameEnginePool;
import social.core.presentation.helpers.video.iframe.IframeVideoPlayer;

import streamPlayer.StreamPlayerViewModel;
import streamPlayer.domain.entities.StreamPlayerErrorHandler;
import streamPlayer.domain.entities.StreamPlayerTimeoutHandler;
import streamPlayer.domain.models.StreamPlayerEvent;

public final class PlayerAction implements Function0 {
    public final int type;
    public final Object listener;
    public final Object phase;
    public final Object player;
    public final Object playingState;
    public final Object iframeController;
    public final Object url;

    /**
     * Argument order differs from field declaration order; callers pass phase, player,
     * iframeController, url, listener, playingState, then type.
     */
    public PlayerAction(Object phase, Object player, Object iframeController, Object url, Object listener, Object playingState, int type) {
        this.type = type;
        this.phase = phase;
        this.player = player;
        this.iframeController = iframeController;
        this.url = url;
        this.listener = listener;
        this.playingState = playingState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit;
        switch (this.type) {
            case 0:
                PlaybackState.Phase value = (PlaybackState.Phase) this.phase;
                VideoEngine iframeVideoPlayer = (IframeVideoPlayer) this.player;
                IFrameEnginePool iFrameEnginePool = (IFrameEnginePool) this.iframeController;
                String str = (String) this.url;
                IFrameEmbedSpec iFrameEmbedSpec = (IFrameEmbedSpec) this.listener;
                MutableState mutableState = (MutableState) this.playingState;
                // Released phase: a new engine is acquired from the pool for the URL and embed
                // spec, and the state is handed along, instead of calling play.
                if (value == PlaybackState.Phase.Released) {
                    LivestreamVideoContent.acquireIFrameEngine(iFrameEnginePool, str, iFrameEmbedSpec, mutableState);
                    unit = Unit.INSTANCE;
                } else {
                    // The player may be null, and then a non-released phase does nothing.
                    if (iframeVideoPlayer != null) {
                        iframeVideoPlayer.play();
                    }
                    unit = Unit.INSTANCE;
                }
                return unit;
            // Every type other than 0 lands here and casts the slots, in the order phase, player,
            // iframeController, url, listener, playingState, to the view model, event, error
            // handler, timeout handler and two Function1 callbacks.
            default:
                ((StreamPlayerViewModel) this.phase).openPlayer((StreamPlayerEvent) this.player, (StreamPlayerErrorHandler) this.iframeController, (StreamPlayerTimeoutHandler) this.url, (Function1) this.listener, (Function1) this.playingState);
                return Unit.INSTANCE;
        }
    }
}
