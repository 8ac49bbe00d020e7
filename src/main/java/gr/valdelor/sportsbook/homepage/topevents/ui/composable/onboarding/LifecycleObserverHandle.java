/*
 * Returned from a Compose DisposableEffect so that, when the effect is disposed, the captured
 * video lifecycle observer is removed from the owner's lifecycle.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable.onboarding;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverHandle implements DisposableEffectResult {
    public final LifecycleOwner owner;
    public final VideoLifecycleObserver observer;

    public LifecycleObserverHandle(LifecycleOwner lifecycleOwner, VideoLifecycleObserver videoLifecycleObserver) {
        this.owner = lifecycleOwner;
        this.observer = videoLifecycleObserver;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        // Removes exactly the observer instance captured at construction, so it must be the same
        // object that was added.
        this.owner.getLifecycle().removeObserver(this.observer);
    }
}
