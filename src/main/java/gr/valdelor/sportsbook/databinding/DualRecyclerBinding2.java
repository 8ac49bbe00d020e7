package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Both the root and the secondary list are RecyclerViews. Each needs its own adapter and layout
 * manager.
 */
public final class DualRecyclerBinding2 implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView secondaryList;

    public DualRecyclerBinding2(@NonNull RecyclerView rootView,
            @NonNull RecyclerView secondaryList) {
        this.rootView = rootView;
        this.secondaryList = secondaryList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
