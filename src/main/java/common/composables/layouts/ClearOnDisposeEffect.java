/*
 * Disposal result for a disposable effect: when the effect leaves composition, it nulls the
 * holder's animation block and so drops that reference.
 */
package common.composables.layouts;

import androidx.compose.runtime.DisposableEffectResult;

public final class ClearOnDisposeEffect implements DisposableEffectResult {
    public final AnimationHolder holder;

    public ClearOnDisposeEffect(AnimationHolder animationHolder) {
        this.holder = animationHolder;
    }

    @Override
    public final void dispose() {
        this.holder.animationBlock = null;
    }
}
