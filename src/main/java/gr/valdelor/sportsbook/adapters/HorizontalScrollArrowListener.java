/*
 * Keeps the back and forward arrows of a filter header in step with whether its horizontal list
 * can still scroll each way. On every scroll callback it asks the holder's RecyclerView about both
 * directions. It changes the arrows' visibility only when either answer differs from the pair
 * cached last time.
 */
package gr.valdelor.sportsbook.adapters;

import android.view.View;

import common.helpers.extensions.ExtensionsKt;

/**
 * Toggles horizontal-scroll arrow visibility in [FilterHeaderViewHolder] when list scrolls.
 */
public final class HorizontalScrollArrowListener implements View.OnScrollChangeListener {
    public final LiveEventAdapter.FilterHeaderViewHolder holder;

    /**
     * Result of canScrollHorizontally(-1) from the last update; it starts false along with
     * lastCanScrollForward.
     */
    public boolean lastCanScrollBack;

    public boolean lastCanScrollForward;

    public HorizontalScrollArrowListener(LiveEventAdapter.FilterHeaderViewHolder filterHeaderViewHolder) {
        this.holder = filterHeaderViewHolder;
        this.lastCanScrollBack = false;
        this.lastCanScrollForward = false;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int i10, int i11, int i12, int i13) {
        LiveEventAdapter.FilterHeaderViewHolder filterHeaderViewHolder = this.holder;
        boolean canScrollHorizontally = filterHeaderViewHolder.recyclerView.canScrollHorizontally(-1);
        boolean canScrollHorizontally2 = filterHeaderViewHolder.recyclerView.canScrollHorizontally(1);
        // Skips redundant work: scrolling in mid-list keeps the pair at (true, true), so nothing
        // is touched.
        if (canScrollHorizontally != this.lastCanScrollBack || canScrollHorizontally2 != this.lastCanScrollForward) {
            ExtensionsKt.setVisibleOrGone(filterHeaderViewHolder.forwardArrow, canScrollHorizontally2);
            ExtensionsKt.setVisibleOrGone(filterHeaderViewHolder.backArrow, canScrollHorizontally);
            this.lastCanScrollBack = canScrollHorizontally;
            this.lastCanScrollForward = canScrollHorizontally2;
        }
    }
}
