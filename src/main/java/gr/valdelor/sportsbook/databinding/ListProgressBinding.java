/*
 * Gathers a linear-layout root with a text view, a progress bar, a recycler view and two plain
 * views, so callers have typed access to each without view lookups.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListProgressBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView data;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView recycler;
    /**
     * title and bottomPadding are typed as plain View, so only View methods such as visibility or
     * padding are available without a cast.
     */
    @NonNull
    public final View title;
    @NonNull
    public final View bottomPadding;

    public ListProgressBinding(@NonNull LinearLayout rootView, @NonNull TextView data, @NonNull ProgressBar progress, @NonNull RecyclerView recycler, @NonNull View title, @NonNull View bottomPadding) {
        this.rootView = rootView;
        this.data = data;
        this.progress = progress;
        this.recycler = recycler;
        this.title = title;
        this.bottomPadding = bottomPadding;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
