/*
 * Function0 whose three Object slots mean different things by kind: kind 0 removes a ComposeView
 * from its container, and any other kind fetches an iframe video engine and reloads its source. A
 * slot holding the wrong type for its kind throws ClassCastException on invoke.
 */
package common.net_loss;

import android.view.ViewGroup;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import social.core.presentation.helpers.video.iframe.IFrameEmbedSpec;
import social.core.presentation.helpers.video.iframe.IFrameEnginePool;
import social.core.presentation.helpers.video.iframe.IframeVideoPlayer;
import social.ui.components.posts.livestream.LivestreamVideoContent;

public final class VideoOverlayAction implements Function0 {
    public final Object container;
    public final Object composeView;
    public final Object onDispose;
    public final MutableState visibleState;
    public final int kind;

    public VideoOverlayAction(int i2, MutableState mutableState, Object obj, Object obj2, Object obj3) {
        this.kind = i2;
        this.container = obj;
        this.composeView = obj2;
        this.onDispose = obj3;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ViewGroup viewGroup = (ViewGroup) this.container;
                ComposeView composeView2 = (ComposeView) this.composeView;
                ag.obraria.virtualstadium.braleria.views.a_2 disposeAction = (ag.obraria.virtualstadium.braleria.views.a_2) this.onDispose;
                // The state is cleared to null before the view is removed and the stored dispose
                // action runs.
                this.visibleState.setValue(null);
                viewGroup.removeView(composeView2);
                disposeAction.invoke();
                return Unit.INSTANCE;
            default:
                // Here the slots are read as the engine pool, a String and the embed spec, and the
                // state is passed along to acquireIFrameEngine.
                IframeVideoPlayer acquireIFrameEngine = LivestreamVideoContent.acquireIFrameEngine((IFrameEnginePool) this.container, (String) this.composeView, (IFrameEmbedSpec) this.onDispose, this.visibleState);
                // Reloads the engine's own current source, passing true.
                acquireIFrameEngine.loadSource(acquireIFrameEngine.getSource(), true);
                return Unit.INSTANCE;
        }
    }
}
