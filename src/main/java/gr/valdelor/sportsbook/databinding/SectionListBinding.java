/*
 * Groups a section's views under a ConstraintLayout root: a container, a header bound through a
 * nested FiltersSkeletonBinding, a RecyclerView, a subtitle and a heading. Only the constructor
 * fills the fields, so the caller finds the views and builds the nested header first. getRoot
 * returns the root.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.raltefen.kds.view.components.headingComponent.KDSHeadingView;

public final class SectionListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout container;

    /**
     * sectionHeader is a nested binding, so its views are reached through its own fields.
     */
    @NonNull
    public final FiltersSkeletonBinding sectionHeader;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final KDSHeadingView heading;

    public SectionListBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final LinearLayout container,
            @NonNull final FiltersSkeletonBinding sectionHeader,
            @NonNull final RecyclerView recyclerView,
            @NonNull final TextView subtitle,
            @NonNull final KDSHeadingView heading
    ) {
        this.root = rootView;
        this.container = container;
        this.sectionHeader = sectionHeader;
        this.recyclerView = recyclerView;
        this.subtitle = subtitle;
        this.heading = heading;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
