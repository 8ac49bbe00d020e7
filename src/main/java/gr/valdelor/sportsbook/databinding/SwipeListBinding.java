/*
 * Holds a ConstraintLayout root with a ViewPager2 and a NonSwipeableRecyclerView; it only stores
 * the references passed in, and getRoot returns the root.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import common.widgets.NonSwipeableRecyclerView;

public final class SwipeListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final NonSwipeableRecyclerView listView;

    @NonNull
    public final ViewPager2 tabPager;

    /**
     * The pager is passed before the list, the reverse of the field order, so positional calls
     * must match it.
     */
    public SwipeListBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 tabPager,
            @NonNull NonSwipeableRecyclerView listView) {
        this.rootView = rootView;
        this.tabPager = tabPager;
        this.listView = listView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
