package com.selrinix.ui.utils.visibility;

import androidx.compose.runtime.a0;
import androidx.lifecycle.y;

/**
 * This removes the observer from the owner's lifecycle when the effect leaves composition.
 */
public final class LifecycleObserverDisposable implements a0 {
    public final y owner;
    public final LifecycleStateObserver observer;

    public LifecycleObserverDisposable(y owner, LifecycleStateObserver observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        owner.getLifecycle().d(observer);
    }
}
