/*
 * Ties a lifecycle observer to a Compose DisposableEffect. It keeps the owner and observer it was
 * built with, and dispose, run when the effect leaves composition or restarts, passes that same
 * observer back to the owner's lifecycle.
 */
package com.selrinix.ui.utils.visibility;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverDisposable implements DisposableEffectResult {
    public final LifecycleOwner owner;
    public final LifecycleStateObserver observer;

    public LifecycleObserverDisposable(LifecycleOwner owner, LifecycleStateObserver observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        owner.getLifecycle().d(observer);
    }
}
