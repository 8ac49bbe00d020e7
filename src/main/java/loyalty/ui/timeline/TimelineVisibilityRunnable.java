/*
 * Posted task that scrolls the timeline adapter to its focused item when show is true; when show
 * is false, run does nothing.
 */
package loyalty.ui.timeline;

public final class TimelineVisibilityRunnable implements Runnable {
    public final boolean show;
    public final TimelineAdapter callback;

    public TimelineVisibilityRunnable(boolean show, TimelineAdapter callback) {
        this.show = show;
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (show) {
            callback.scrollToFocusedItem();
        }
    }
}
