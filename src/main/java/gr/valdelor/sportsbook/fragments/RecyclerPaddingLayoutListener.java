/*
 * Keeps the recycler view's top padding equal to a base padding plus the observed view's current
 * height. It reacts to layout changes only until the fragment's hasBeenShown flag is set.
 */
package gr.valdelor.sportsbook.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Updates top padding of the recycler view when the height of the observed view changes.
 * Does nothing once the fragment's hasBeenShown flag is set.
 */
public final class RecyclerPaddingLayoutListener implements View.OnLayoutChangeListener {

    public final UpcomingFragment fragment;
    public final RecyclerView recyclerView;
    public final int basePadding;

    public RecyclerPaddingLayoutListener(
            UpcomingFragment fragment,
            RecyclerView recyclerView,
            int basePadding
    ) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.basePadding = basePadding;
    }

    @Override
    public final void onLayoutChange(
            View v,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom
    ) {
        int newHeight = bottom - top;
        int oldHeight = oldBottom - oldTop;
        // Only a height change counts, so a view that moves without resizing is ignored. For
        // example, with basePadding 16 and a height going from 0 to 120, the top padding becomes
        // 136, and left, right and bottom padding are kept.
        if (newHeight != oldHeight && !fragment.hasBeenShown) {
            recyclerView.setPadding(
                    recyclerView.getPaddingLeft(),
                    basePadding + newHeight,
                    recyclerView.getPaddingRight(),
                    recyclerView.getPaddingBottom()
            );
        }
    }
}
