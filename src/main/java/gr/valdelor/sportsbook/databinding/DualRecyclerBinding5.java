/*
 * Keeps a RecyclerView root and the RecyclerView child rvLeft, stores the constructor's references
 * without any lookup, and returns the outer list from getRoot for attaching.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DualRecyclerBinding5 implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView rvLeft;

    public DualRecyclerBinding5(@NonNull RecyclerView rootView, @NonNull RecyclerView rvLeft) {
        this.rootView = rootView;
        this.rvLeft = rvLeft;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

}
