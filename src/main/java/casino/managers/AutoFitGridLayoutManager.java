/*
 * Sets the grid's span count to how many fixed-width columns fit in the available space, and
 * recomputes it at the next layout pass only while a refit is pending.
 */
package casino.managers;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Used to build a number of columns based on a dynamic width
 * */
public class AutoFitGridLayoutManager extends GridLayoutManager
{
    private int columnWidth;
    private boolean pendingAutoFit;

    protected AutoFitGridLayoutManager()
    {
        super(null, 1);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state)
    {
        if (pendingAutoFit && columnWidth > 0) {
            // Vertical grids measure their width minus left and right padding; other grids measure
            // their height minus top and bottom padding.
            int viewportWidth = getOrientation() == VERTICAL ? getWidth() - getPaddingRight() - getPaddingLeft() : getHeight() - getPaddingTop() - getPaddingBottom();
            // Integer division floors: 1040 px of space over 300 px columns gives 3, while a
            // column wider than the space gives 0, which is clamped to 1.
            int maxSpanCount = Math.max(1, viewportWidth / columnWidth);

            setSpanCount(maxSpanCount);

            // Cleared after use, so later layout passes keep this span count until the flag is set
            // again.
            pendingAutoFit = false;
        }
        // Runs after setSpanCount, so the children are laid out with the new span count in this
        // same pass.
        super.onLayoutChildren(recycler, state);
    }
}
