/*
 * Holds a ConstraintLayout root containing a KDSHeadingView and a RecyclerView. The references are
 * stored as given, and getRoot returns the root.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.raltefen.kds.view.components.headingComponent.KDSHeadingView;

public final class RecyclerHeadingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final KDSHeadingView headingView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The RecyclerView comes before the heading view in the parameter list, the reverse of the
     * field order, so positional calls must match it.
     */
    public RecyclerHeadingBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull KDSHeadingView headingView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.headingView = headingView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
