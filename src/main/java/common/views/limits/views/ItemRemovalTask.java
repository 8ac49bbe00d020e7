/*
 * Runnable that hides a notification view, removes it from the limits view's container and, for
 * any index above zero, repositions the children and keeps the focused index in step.
 */
package common.views.limits.views;

import android.view.View;

public final class ItemRemovalTask implements Runnable {
    public final int index;
    public final View view;
    public final LimitsNotificationView limitsView;

    public ItemRemovalTask(int index, View view, LimitsNotificationView limitsView) {
        this.index = index;
        this.view = view;
        this.limitsView = limitsView;
    }

    @Override
    public final void run() {
        View view = this.view;
        // The y is read before the view is hidden and removed, then handed to moveChildTo along
        // with the preceding index.
        float y = view.getY();
        view.setVisibility(View.GONE);
        this.limitsView.container.removeView(view);
        if (this.index > 0) {
            this.limitsView.moveChildTo(y, this.index - 1);
            // Children after the removed one shift down one slot, so a focus beyond it drops by
            // one: removing index 2 with focusedIndex 4 leaves 3.
            if (this.index < this.limitsView.focusedIndex) {
                LimitsNotificationView limitsView = this.limitsView;
                limitsView.focusedIndex -= 1;
            }
        }

    }
}
