/*
 * Callback that re-acquires an iframe engine from the pool for the stored URL and embed spec, then
 * sets the retried state to true. The acquire runs first, so the flag flips only after
 * acquireIFrameEngine has returned without throwing.
 */
package social.ui.components.posts.livestream;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import social.core.presentation.helpers.video.iframe.IFrameEmbedSpec;
import social.core.presentation.helpers.video.iframe.IFrameEnginePool;

public final class ReleasePlayerAction implements Function0 {
    public final MutableState retriedState;
    public final IFrameEnginePool iframeController;
    public final String url;
    public final IFrameEmbedSpec listener;
    public final MutableState playingState;

    /**
     * The last argument becomes retriedState; the one before it is the playing state passed to
     * acquireIFrameEngine.
     */
    public ReleasePlayerAction(IFrameEnginePool iFrameEnginePool, String str, IFrameEmbedSpec iFrameEmbedSpec, MutableState mutableState, MutableState mutableState2) {
        this.iframeController = iFrameEnginePool;
        this.url = str;
        this.listener = iFrameEmbedSpec;
        this.playingState = mutableState;
        this.retriedState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LivestreamVideoContent.acquireIFrameEngine(this.iframeController, this.url, this.listener, this.playingState);
        this.retriedState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
