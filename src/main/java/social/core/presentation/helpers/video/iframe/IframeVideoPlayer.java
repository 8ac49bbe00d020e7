/*
 * Joins the engine, release, WebView host and playable contracts into one interface configured by
 * an IFrameEmbedSpec. Implementations supply the spec, an optional player view and an event flow.
 */
package social.core.presentation.helpers.video.iframe;

import android.view.View;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import social.core.presentation.helpers.video.PlayableItem;
import social.core.presentation.helpers.video.engine.PlayerReleasable;
import social.core.presentation.helpers.video.engine.PlaybackSource;
import social.core.presentation.helpers.video.engine.VideoEngine;
import social.core.presentation.helpers.video.engine.WebViewHost;

public interface IframeVideoPlayer extends VideoEngine, PlayerReleasable, WebViewHost, PlayableItem {

    @NotNull
    IFrameEmbedSpec getConfig();

    // Default source built from the embed config.
    @NotNull
    default PlaybackSource.Embed getSource() {
        // Calls getConfig three times and builds a new Embed on each call, passing platform,
        // stream id and origin in that order.
        return new PlaybackSource.Embed(
                getConfig().getPlatform(),
                getConfig().getStreamId(),
                getConfig().getOrigin()
        );
    }

    @Nullable
    View getPlayerView();

    @NotNull
    StateFlow getEvents();
}
