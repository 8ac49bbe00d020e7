/*
 * Groups a ConstraintLayout root with a LinearLayout header container and a RecyclerView list. It
 * only stores the references passed to its constructor, since inflating the layout and finding the
 * views is left to whoever builds it. getRoot exposes the root for attaching.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LinearListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout headerContainer;

    @NonNull
    public final RecyclerView listView;

    public LinearListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout headerContainer,
            @NonNull RecyclerView listView) {
        this.rootView = rootView;
        this.headerContainer = headerContainer;
        this.listView = listView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
