/*
 * Click listener that reports a tapped limit option to every limits listener, also marking it as a
 * selected item when its value is below 5.
 */
package common.views.limits.views;

import android.view.View;

import common.views.limits.interfaces.LimitsCallbacks;

import java.util.Iterator;

public final class LimitOptionClickListener implements View.OnClickListener {
    public final int limit;
    public final LimitsNotificationView limitsView;

    public LimitOptionClickListener(int limit, LimitsNotificationView limitsView) {
        this.limitsView = limitsView;
        this.limit = limit;
    }

    @Override
    public final void onClick(View view) {
        Iterator<LimitsCallbacks> iterator = this.limitsView.listeners.iterator();

        while(iterator.hasNext()) {
            LimitsCallbacks callbacks = iterator.next();
            int limit = this.limit;
            int index = limit;
            boolean selected = true;
            // Only values under 5 count as selectable items: limit 3 sends onItemSelected(3, true)
            // then onLimitTapped(3), while limit 6 sends just onLimitTapped(6).
            if (limit < 5) {
                callbacks.onItemSelected(index, selected);
            }

            callbacks.onLimitTapped(limit);
        }

    }
}
