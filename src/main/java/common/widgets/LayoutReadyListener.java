/*
 * Global-layout listener that, once the motion layout has settled without a layout request,
 * schedules the layout's touch-clearing task if it still reports pending layout.
 */
package common.widgets;

import android.view.ViewTreeObserver;

public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SingleViewTouchableMotionLayout layout;

    public LayoutReadyListener(SingleViewTouchableMotionLayout layout) {
        this.layout = layout;
    }

    @Override public void onGlobalLayout() {
        if (!layout.isTouchPending && !layout.isLayoutRequested()) {
            if (SingleViewTouchableMotionLayout.hasPendingLayout(layout)) {
                // Setting the flag before posting keeps later layout passes from posting again
                // while it stays true.
                layout.isTouchPending = true;
                layout.post(layout.clearTouchRunnable);
            }
        }
    }
}
