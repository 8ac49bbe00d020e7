/*
 * Click listener that reports a fixed limit tap to the limits listeners for two specific limit
 * values and ignores every other value.
 */
package common.views.limits.views;

import android.view.View;

import common.views.limits.interfaces.LimitsCallbacks;

import java.util.Iterator;

public final class LimitShortcutClickListener implements View.OnClickListener {
    public final int limit;
    public final LimitsNotificationView limitsView;

    public LimitShortcutClickListener(int limit, LimitsNotificationView limitsView) {
        this.limit = limit;
        this.limitsView = limitsView;
    }

    @Override
    public final void onClick(View view) {
        // Both 5 and 7 send onLimitTapped(5), so listeners cannot tell which of the two was
        // clicked; a limit of 6 does nothing at all.
        if (this.limit == 5 || this.limit == 7) {
            Iterator<LimitsCallbacks> iterator = this.limitsView.listeners.iterator();

            while(iterator.hasNext()) {
                LimitsCallbacks callbacks = iterator.next();
                callbacks.onLimitTapped(5);
            }

        }
    }
}
