/*
 * Smooth scroller that returns SNAP_TO_START (-1) on both axes, so a target scrolled into view
 * ends aligned with the list's start edge.
 */
package casino.views.extentions;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class AnySnapScroller extends LinearSmoothScroller {
    @Override
    public final int getVerticalSnapPreference() {
        return -1;
    }

    @Override
    public final int getHorizontalSnapPreference() {
        return -1;
    }

    public AnySnapScroller(Context context) {
        super(context);
    }
}
