/*
 * Undoes a NavBarHeightListener registration when a Compose DisposableEffect leaves composition,
 * by removing the listener from the ViewTreeObserver held here, which must be the observer it was
 * added to.
 */
package social.onboarding.helpers;

import android.view.ViewTreeObserver;

import androidx.compose.runtime.DisposableEffectResult;

public final class NavBarListenerDisposable implements DisposableEffectResult {
    public final ViewTreeObserver viewTreeObserver;
    public final NavBarHeightListener listener;

    public NavBarListenerDisposable(ViewTreeObserver viewTreeObserver, NavBarHeightListener listener) {
        this.viewTreeObserver = viewTreeObserver;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        viewTreeObserver.removeOnGlobalLayoutListener(listener);
    }
}
