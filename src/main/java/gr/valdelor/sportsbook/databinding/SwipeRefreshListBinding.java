/*
 * Holds a frame layout root, a pull-to-refresh layout, a RecyclerView list and a second frame
 * layout named emptyContainer. The constructor stores the four references as given. The two frame
 * layouts share a type, so they must be passed root first or they bind the wrong way round.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class SwipeRefreshListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout emptyContainer;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public SwipeRefreshListBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout emptyContainer, @NonNull RecyclerView itemsList,
            @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootLayout = rootLayout;
        this.emptyContainer = emptyContainer;
        this.itemsList = itemsList;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
