/*
 * Attach-state listener that tells a replays controller its view has left the window, then stops
 * listening.
 */
package common.views.video.replays;

import android.view.View;

public final class ReplayAttachListener implements View.OnAttachStateChangeListener {
    public final View view;
    public final ReplaysViewController callback;

    public ReplayAttachListener(View view, ReplaysViewController replaysViewController) {
        this.view = view;
        this.callback = replaysViewController;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        // Unregisters before notifying, so the controller gets at most one detach call from this
        // listener even if the view is attached again.
        this.view.removeOnAttachStateChangeListener(this);
        this.callback.onDetached();
    }
}
