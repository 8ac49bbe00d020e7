/*
 * Reacts to one page's progress bar finishing, being cancelled or starting, and updates the shared
 * state of StoriesProgressView to match. Each bar gets its own listener that holds its index. When
 * a bar finishes, the next bar starts or completion is reported. When a bar is cancelled, the view
 * steps back one page and restarts that bar.
 */
package stories.customviews;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PageProgressListener implements PausableProgressBar.Listener {
    public final StoriesProgressView storiesView;
    public final int index;
    public final boolean autoAdvance;

    public PageProgressListener(StoriesProgressView storiesView, int index, boolean autoAdvance) {
        this.storiesView = storiesView;
        this.index = index;
        this.autoAdvance = autoAdvance;
    }

    @Override
    public final void onFinish() {
        // The next page comes from the view's shared currentIndex, not from this listener's index;
        // onStart keeps the two aligned.
        int nextIndex = storiesView.currentIndex + 1;
        ArrayList bars = storiesView.bars;
        // With 3 bars and currentIndex 2, nextIndex is 3, which is past the last index 2, so the
        // complete callback runs. With autoAdvance false it runs even when later bars exist.
        if (nextIndex <= bars.size() - 1 && autoAdvance) {
            Function0<Unit> nextCallback = storiesView.nextCallback;
            if (nextCallback != null) {
                nextCallback.invoke();
            }
            ((PausableProgressBar) bars.get(nextIndex)).start();
        } else {
            Function0<Unit> completeCallback = storiesView.completeCallback;
            if (completeCallback != null) {
                completeCallback.invoke();
            }
        }
    }

    @Override
    public final void onCancel() {
        ArrayList bars = storiesView.bars;
        Function0<Unit> prevCallback = storiesView.prevCallback;
        if (prevCallback != null) {
            prevCallback.invoke();
        }
        int current = storiesView.currentIndex;
        // On the first page the index stays 0 and bar 0 restarts. The previous callback has
        // already fired before this check.
        if (current - 1 >= 0) {
            current--;
            storiesView.currentIndex = current;
        }
        ((PausableProgressBar) bars.get(current)).start();
    }

    @Override
    public final void onStart() {
        // Starting a bar makes it the current page again.
        storiesView.currentIndex = index;
    }
}
