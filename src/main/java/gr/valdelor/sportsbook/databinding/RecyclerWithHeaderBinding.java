package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds an included header binding and a RecyclerView in a ConstraintLayout root.
 */
public final class RecyclerWithHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * This is the header's own binding, so its views are accessed through its fields.
     */
    @NonNull
    public final ListHeaderBinding headerInclude;

    @NonNull
    public final RecyclerView itemsList;

    public RecyclerWithHeaderBinding(@NonNull ConstraintLayout rootLayout, @NonNull ListHeaderBinding headerInclude, @NonNull RecyclerView itemsList) {
        this.rootLayout = rootLayout;
        this.headerInclude = headerInclude;
        this.itemsList = itemsList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
