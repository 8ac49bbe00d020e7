/*
 * Disposable effect result whose dispose either pauses a VideoPlayer (kind 0) or clears
 * keep-screen-on on a View (any other kind); a target of the wrong type throws ClassCastException.
 */
package social.ui.components.common.video;

import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;

import social.core.presentation.helpers.video.VideoPlayer;

public final class PlayerDisposer implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public PlayerDisposer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0: {
                ((VideoPlayer) target).pause();
                return;
            }
            default: {
                ((View) target).setKeepScreenOn(false);
                return;
            }
        }
    }
}
