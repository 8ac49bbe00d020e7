package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The root and betTicketsRecyclerView are both RecyclerView and are stored as two separate fields.
 */
public final class DualRecyclerBinding3 implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;
    @NonNull
    public final RecyclerView betTicketsRecyclerView;

    public DualRecyclerBinding3(@NonNull RecyclerView rootView, @NonNull RecyclerView betTicketsRecyclerView) {
        this.rootView = rootView;
        this.betTicketsRecyclerView = betTicketsRecyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
