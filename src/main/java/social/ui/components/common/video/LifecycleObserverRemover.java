/*
 * Disposable effect result that, on dispose, hands the stored observer to d on the owner's
 * lifecycle, with kind choosing the cast.
 */
package social.ui.components.common.video;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleOwner;

import trivia.presentation.TriviaLifecycleObserver;

public final class LifecycleObserverRemover implements DisposableEffectResult {
    public final int kind;
    public final LifecycleOwner $lifecycleOwner;
    public final androidx.lifecycle.w $observer;

    public LifecycleObserverRemover(LifecycleOwner lifecycleOwner, androidx.lifecycle.w observer, int kind) {
        this.kind = kind;
        this.$lifecycleOwner = lifecycleOwner;
        this.$observer = observer;
    }

    @Override
    public final void dispose() {
        // Kind 0 casts to VideoLifecycleObserver and any other kind to TriviaLifecycleObserver; an
        // observer of the other type throws ClassCastException here.
        switch (kind) {
            case 0:
                this.$lifecycleOwner.getLifecycle().d((VideoLifecycleObserver) this.$observer);
                return;
            default:
                this.$lifecycleOwner.getLifecycle().d((TriviaLifecycleObserver) this.$observer);
                return;
        }
    }
}
