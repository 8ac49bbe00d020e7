/*
 * Keeps a LinearLayout root holding a heading view and a RecyclerView, storing the three
 * references the constructor receives. getRoot returns the linear layout for attaching, and
 * callers reach the list and the heading through rv and header without any id lookup.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.raltefen.kds.view.components.headingComponent.KDSHeadingView;

public final class HeadingRecyclerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final KDSHeadingView header;

    public HeadingRecyclerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
                                  @NonNull KDSHeadingView header) {
        this.rootView = rootView;
        this.rv = rv;
        this.header = header;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

}
