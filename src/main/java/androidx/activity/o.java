/*
 * Positions one item view inside a LimitsNotificationView, but only when its index is the last in
 * the items list. For that index it shows the view at full vertical scale and lifts it 16 dp per
 * index. It then records the new y and asks the notification view to work out the positions from
 * the preceding index.
 */
package androidx.activity;

import android.view.View;

import common.helpers.AppUtils;
import common.views.limits.views.LimitsNotificationView;

/**
 * Runnable that places a limits notification view (the library's IntentSender case moved to
 * oLibraryLambdas).
 */
public final class o implements Runnable {
    public final int a;
    public final int b;
    public final Object c;
    public final Object d;

    public o(int index, View view, LimitsNotificationView limitsNotificationView) {
        // The constructor always stores 1 in a, so run() only ever reaches its default branch.
        this.a = 1;
        this.b = index;
        this.c = limitsNotificationView;
        this.d = view;
    }

    @Override
    public final void run() {
        switch (this.a) {
            default:
                LimitsNotificationView limitsNotificationView = (LimitsNotificationView) this.c;
                View view = (View) this.d;
                // Any other index returns without touching the view; with 3 items, only index 2
                // goes on.
                if (this.b == limitsNotificationView.items.size() - 1) {
                    view.setScaleY(1.0f);
                    view.setVisibility(0);
                    int index = this.b;
                    // Base offset is dpToPx(0) minus 16 dp per index, so index 2 ends up 32 dp, in
                    // pixels, above the base.
                    view.setY(((float) AppUtils.dpToPx(0)) - AppUtils.dpToPx(16) * index);
                    limitsNotificationView.yPositions.add(Float.valueOf(view.getY()));
                    // Runs after the new y is appended to yPositions, so that value is already in
                    // the list when positions for index - 1 are computed.
                    limitsNotificationView.computeYPositions(index - 1);
                    return;
                }
                return;
        }
    }
}
