/*
 * Runnable that hides a view, removes it from the limits view's container and then reports the
 * removal index to every registered LimitsCallbacks.
 */
package common.views.limits.views;

import android.view.View;

import common.views.limits.interfaces.LimitsCallbacks;

import java.util.Iterator;

public final class ItemRemovedTask implements Runnable {
    public final int index;
    public final View view;
    public final LimitsNotificationView limitsView;

    @Override
    public final void run() {
        View view = this.view;
        view.setVisibility(View.GONE);
        this.limitsView.container.removeView(view);
        // Listeners hear of the removal only after the view has left the container; with no
        // listeners the removal still happens, and the notification order follows the set's
        // iteration order.
        Iterator<LimitsCallbacks> iterator = this.limitsView.listeners.iterator();

        while(iterator.hasNext()) {
            LimitsCallbacks callbacks = iterator.next();
            callbacks.onItemRemoved(this.index);
        }

    }

    public ItemRemovedTask(int index, View view, LimitsNotificationView limitsView) {
        this.index = index;
        this.view = view;
        this.limitsView = limitsView;
    }
}
