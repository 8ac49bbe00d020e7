/*
 * Undoes two registrations when a Compose disposable effect ends. It removes the attach-state
 * listener from the view and the global layout listener from a view tree observer. Both listeners
 * and the observer are supplied at construction and never replaced.
 */
package gr.valdelor.sportsbook.ui.composables.lineups;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.DisposableEffectResult;

public final class LayoutListenerDisposable implements DisposableEffectResult {
    public final AttachStateListener attachListener;
    public final com.selrinix.ui.utils.GlobalLayoutListener layoutListener;
    public final View view;
    public final ViewTreeObserver viewTreeObserver;

    public LayoutListenerDisposable(View view, AttachStateListener attachListener, ViewTreeObserver viewTreeObserver, com.selrinix.ui.utils.GlobalLayoutListener layoutListener) {
        this.view = view;
        this.attachListener = attachListener;
        this.viewTreeObserver = viewTreeObserver;
        this.layoutListener = layoutListener;
    }

    @Override
    public final void dispose() {
        this.view.removeOnAttachStateChangeListener(this.attachListener);
        // the captured observer may no longer be alive; fall back to the view's current one
        ViewTreeObserver observer = this.viewTreeObserver;
        (!observer.isAlive() ? this.view.getViewTreeObserver() : observer).removeOnGlobalLayoutListener(this.layoutListener);
    }
}
