/*
 * Groups a frame-layout root with two Compose views, a nested three-view row binding and a
 * recycler view, so a single object gives access to list content built with Compose and with a
 * RecyclerView. amountBinding holds a nested binding object rather than a view. The constructor
 * only stores what it receives and does no lookups of its own.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ComposeListBinding2 implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ComposeView betsSpecialsList;
    @NonNull
    public final ComposeView betComposeList;
    @NonNull
    public final ThreeViewRowBinding amountBinding;
    @NonNull
    public final RecyclerView betListRecyclerView;

    public ComposeListBinding2(@NonNull FrameLayout rootView, @NonNull ComposeView betsSpecialsList, @NonNull ComposeView betComposeList, @NonNull ProgressLoadingBinding bottomMessage, @NonNull ThreeViewRowBinding amountBinding, @NonNull RecyclerView betListRecyclerView) {
        this.rootView = rootView;
        this.betsSpecialsList = betsSpecialsList;
        this.betComposeList = betComposeList;
        this.amountBinding = amountBinding;
        this.betListRecyclerView = betListRecyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
