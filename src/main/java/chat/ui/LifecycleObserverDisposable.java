/*
 * On dispose, passes the held observer to d on the owner's Lifecycle, which is looked up at that
 * moment rather than at construction.
 */
package chat.ui;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverDisposable implements DisposableEffectResult {
    public final LifecycleOwner lifecycleOwner;
    public final LogoutLifecycleObserver observer;

    public LifecycleObserverDisposable(LifecycleOwner lifecycleOwner, LogoutLifecycleObserver logoutLifecycleObserver) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = logoutLifecycleObserver;
    }

    @Override
    public final void dispose() {
        lifecycleOwner.getLifecycle().d(observer);
    }
}
