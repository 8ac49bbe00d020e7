/*
 * One-shot layout listener that LiveEventPickerAdapterObserver registers after adapter changes: on
 * the next layout pass it finds the selected sport in a SportsListAdapter and scrolls a
 * LinearLayoutManager so that item sits mid-list. Setting the fragment's refreshing flag
 * afterwards makes the observer skip registering again.
 */
package gr.valdelor.sportsbook.live;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gr.valdelor.sportsbook.adapters.SportsListAdapter;

import java.util.Iterator;
import java.util.List;

/**
 * A [ViewTreeObserver.OnGlobalLayoutListener] that scrolls the selected sport item
 * to the vertical center of the [RecyclerView] on the next layout pass.
 *
 * @param recyclerView The [RecyclerView] containing sport items.
 * @param fragment The [LiveEventPickerBottomSheetFragment] fragment in which this effect is applied.
 */
public final class LiveEventPickerScrollListener implements ViewTreeObserver.OnGlobalLayoutListener {


    public final RecyclerView recyclerView;
    public final LiveEventPickerBottomSheetFragment fragment;

    public LiveEventPickerScrollListener(
        RecyclerView recyclerView,
        LiveEventPickerBottomSheetFragment fragment) {
        this.recyclerView = recyclerView;
        this.fragment = fragment;
    }

    @Override
    // runs once; the listener removes itself on the first layout pass
    public final void onGlobalLayout() {
        RecyclerView recyclerView = this.recyclerView;
        // Removed before any early return, so the listener runs once even when it cannot scroll.
        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener)this);
        SportsListAdapter sportsListAdapter = null;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if(adapter instanceof SportsListAdapter) {
            sportsListAdapter = (SportsListAdapter) adapter;
        }

        // Any other adapter type, or no adapter, ends the pass without scrolling.
        if(sportsListAdapter == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        LinearLayoutManager linearLayoutManager = null;
        if(layoutManager instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) layoutManager;
        }

        if(linearLayoutManager == null) {
            return;
        }

        List<SportsListAdapter.SportItem> items = sportsListAdapter.items;
        Iterator<SportsListAdapter.SportItem> iterator = items.iterator();
        // Index of the first non-null item with isSelected set; null items still count toward the
        // index, and -1 means no selection.
        int selectedIndex = 0;
        while(true) {
            if(!iterator.hasNext()) {
                selectedIndex = -1;
                break;
            }

            SportsListAdapter.SportItem item = iterator.next();
            if(item != null && item.isSelected) {
                break;
            }

            ++selectedIndex;
        }

        if(selectedIndex == -1) {
            return;
        }

        int recyclerViewHeight = recyclerView.getHeight();
        // A zero height means the list is not laid out yet; since the listener is already removed,
        // no retry happens here.
        if(recyclerViewHeight <= 0) {
            return;
        }

        View itemView = linearLayoutManager.findViewByPosition(selectedIndex);
        // findViewByPosition returns null for a position that has no laid-out view, so 180 is used
        // as the item height.
        int itemHeight = itemView != null ? itemView.getHeight() : 180;
        // Offset from the top is half the list height minus half the item height; for example a
        // list of 1000 and an item of 120 gives 500 - 60 = 440.
        linearLayoutManager.scrollToPositionWithOffset(selectedIndex, recyclerViewHeight / 2 - itemHeight / 2);
        LiveEventPickerBottomSheetFragment liveEventPickerBottomSheetFragment = this.fragment;
        // Only reached after a scroll; the observer checks this flag and adds no further listener.
        liveEventPickerBottomSheetFragment.setRefreshing(true);
    }
}
