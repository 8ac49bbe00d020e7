/*
 * RecyclerView smooth scroller that stops with the target item centered in the visible box, at a
 * speed that scales with the list's total vertical scroll range.
 */
package loyalty.extensions;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public final class CenteringSmoothScroller extends LinearSmoothScroller {
    public final RecyclerView recyclerView;

    public CenteringSmoothScroller(Context context, RecyclerView recyclerView) {
        super(context);
        this.recyclerView = recyclerView;
    }

    // Scrolls so that the center of the view lines up with the center of the box
    @Override
    public final int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // Returns the distance between the two centers, with truncating integer halves. For
        // example, box 0..1000 and view 100..300 give 500 - 200 = 300.
        return (boxStart + ((boxEnd - boxStart) / 2)) - (viewStart + ((viewEnd - viewStart) / 2));
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel. A 3500 px range gives 0.2, so crossing the whole range takes
        // about 700 ms.
        return ((float) 700) / ((float) this.recyclerView.computeVerticalScrollRange());
    }

    @Override
    public final int getHorizontalSnapPreference() {
        return 1;
    }

    @Override
    public final int getVerticalSnapPreference() {
        return 1;
    }
}
